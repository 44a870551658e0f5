/*
 * Holds four scheduler settings, read through SmallRye Config's mapping context: the metrics flag,
 * the cron type, whether the composite scheduler is used, and the tracing flag. The context
 * constructor reads each value in turn by extending a shared name builder and then resetting it. A
 * failed read is reported to the context instead of thrown, so one bad value does not stop the
 * other reads. The static defaults map supplies string defaults per relative key, and equals and
 * hashCode cover all four values.
 */
package io.quarkus.scheduler.runtime;

import com.cronutils.model.CronType;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Configuration of the Quarkus Scheduler.
 */
public class SchedulerConfig$$CMImpl implements io.quarkus.scheduler.runtime.SchedulerConfig {

    /**
     * Whether the metrics are enabled.
     */
    private boolean metricsEnabled;
    /**
     * The cron expression type.
     */
    private CronType cronType;
    /**
     * Whether the composite scheduler is used.
     */
    private boolean useCompositeScheduler;
    /**
     * Whether the tracing is enabled.
     */
    private boolean tracingEnabled;
    /**
     * A map containing the config properties with their default values.
     */
    private static final Map<String, String> defaults;

    static {
        // Keys are relative to the mapping prefix, and the values are strings that the config
        // library converts. For example, cron-type defaults to quartz and each of the three flags
        // defaults to false.
        Map<String, String> map = new HashMap<>(6);
        map.put("tracing.enabled", "false");
        map.put("metrics.enabled", "false");
        map.put("use-composite-scheduler", "false");
        map.put("cron-type", "quartz");
        defaults = map;
    }

    /**
     * Leaves every field at its Java default: false for the three flags and null for cronType.
     */
    public SchedulerConfig$$CMImpl() {
    }

    public SchedulerConfig$$CMImpl(ConfigMappingContext context) {
        StringBuilder n = context.getNameBuilder();
        // Saved so that each property name can be trimmed back to the prefix. For example, with
        // prefix quarkus.scheduler (17 characters) the builder becomes
        // quarkus.scheduler.metrics.enabled, is cut back to 17, and then gets .cron-type appended.
        int prefixLength = n.length();
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        Function<String, String> propertyName = context.propertyName();
        try {
            // No dot is added when the prefix is empty, so the name then starts directly with the
            // key.
            if (n.length() != 0) {
                n.append('.');
            }
            // Appended as a literal dotted path, without going through the naming function.
            n.append("metrics.enabled");
            this.metricsEnabled = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(), Boolean.class, null
            ).booleanValue();
        } catch (RuntimeException e) {
            // The problem is collected by the context, and the field keeps its Java default.
            // Reading then continues with the next property.
            context.reportProblem(e);
        }
        n.setLength(prefixLength);
        try {
            if (n.length() != 0) {
                n.append('.');
            }
            // Under the kebab-case strategy applied above, cronType becomes cron-type, which
            // matches the key in defaults.
            n.append(propertyName.apply("cronType"));
            this.cronType = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(), CronType.class, null);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        n.setLength(prefixLength);
        try {
            if (n.length() != 0) {
                n.append('.');
            }
            n.append(propertyName.apply("useCompositeScheduler"));
            this.useCompositeScheduler = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(), Boolean.class, null
            ).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        n.setLength(prefixLength);
        try {
            if (n.length() != 0) {
                n.append('.');
            }
            n.append("tracing.enabled");
            this.tracingEnabled = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(), Boolean.class, null
            ).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Returns the builder to the length it had on entry, since the builder comes from the
        // context rather than being created here.
        n.setLength(prefixLength);
    }

    public boolean metricsEnabled() {
        return metricsEnabled;
    }

    public CronType cronType() {
        return cronType;
    }

    public boolean useCompositeScheduler() {
        return useCompositeScheduler;
    }

    public boolean tracingEnabled() {
        return tracingEnabled;
    }

    /**
     * Returns the same static map instance on every call, not a copy.
     */
    public static Map<String, String> getProperties() {
        return defaults;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        // The exact same class is required, so an instance of any other SchedulerConfig
        // implementation is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        SchedulerConfig$$CMImpl that = (SchedulerConfig$$CMImpl) o;
        return this.metricsEnabled() == that.metricsEnabled() &&
            Objects.equals(this.cronType(), that.cronType()) &&
            this.useCompositeScheduler() == that.useCompositeScheduler() &&
            this.tracingEnabled() == that.tracingEnabled();
    }

    public int hashCode() {
        return Objects.hash(metricsEnabled, cronType, useCompositeScheduler, tracingEnabled);
    }
}
