/*
 * Holds three scheduler runtime settings, read through SmallRye Config's mapping context: the
 * overdue grace period, the start mode and the enabled flag. The context constructor extends the
 * shared name builder with each kebab-case key, reads and converts the value, then trims the
 * builder back to the prefix. A failed read is reported to the context, and the remaining
 * properties are still read. Defaults are published as strings through getProperties, and equals
 * and hashCode cover all three values.
 */
package io.quarkus.scheduler.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class SchedulerRuntimeConfig$$CMImpl implements io.quarkus.scheduler.runtime.SchedulerRuntimeConfig {

    /**
     * The period of time after which a scheduled method is considered overdue.
     */
    private Duration overdueGracePeriod;
    /**
     * Scheduler start mode.
     */
    private SchedulerRuntimeConfig.StartMode startMode;
    /**
     * Whether the scheduler is enabled.
     */
    private boolean enabled;
    /**
     * A map containing the config properties with their default values.
     */
    private static final Map<String, String> defaults;

    static {
        // Relative keys with string defaults that the config library converts. For example,
        // enabled defaults to true and start-mode to normal.
        Map<String, String> map = new HashMap<>(5);
        map.put("overdue-grace-period", "1");
        map.put("start-mode", "normal");
        map.put("enabled", "true");
        defaults = map;
    }

    /**
     * Fields stay at their Java defaults: null for the duration and the mode, and false for
     * enabled.
     */
    public SchedulerRuntimeConfig$$CMImpl() {
    }

    public SchedulerRuntimeConfig$$CMImpl(ConfigMappingContext context) {
        StringBuilder n = context.getNameBuilder();
        // The length of the incoming prefix, restored after every property. For example, prefix
        // quarkus.scheduler yields quarkus.scheduler.overdue-grace-period, and the builder then
        // goes back to 17 characters.
        int prefixLength = n.length();
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        Function<String, String> propertyName = context.propertyName();
        try {
            if (n.length() != 0) {
                n.append('.');
            }
            // Kebab-case naming turns overdueGracePeriod into overdue-grace-period, the same key
            // used in defaults.
            n.append(propertyName.apply("overdueGracePeriod"));
            this.overdueGracePeriod = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(),
                Duration.class, null);
        } catch (RuntimeException e) {
            // The problem is collected rather than thrown. The field keeps its Java default while
            // the next property is read.
            context.reportProblem(e);
        }
        n.setLength(prefixLength);
        try {
            if (n.length() != 0) {
                n.append('.');
            }
            n.append(propertyName.apply("startMode"));
            this.startMode = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(),
                SchedulerRuntimeConfig.StartMode.class, null);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        n.setLength(prefixLength);
        try {
            if (n.length() != 0) {
                n.append('.');
            }
            n.append(propertyName.apply("enabled"));
            // The read value is unboxed into the primitive field.
            this.enabled = io.smallrye.config.ConfigMappingContext.ObjectCreator.value(context, n.toString(), Boolean.class, null
            ).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Leaves the builder at the prefix length it had on entry.
        n.setLength(prefixLength);
    }

    public Duration overdueGracePeriod() {
        return overdueGracePeriod;
    }

    public SchedulerRuntimeConfig.StartMode startMode() {
        return startMode;
    }

    public boolean enabled() {
        return enabled;
    }

    public static Map<String, String> getProperties() {
        // Returns the same static map on every call, not a copy.
        return defaults;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        // The exact same class is required for equality.
        if (o == null || getClass() != o.getClass()) return false;
        SchedulerRuntimeConfig$$CMImpl that = (SchedulerRuntimeConfig$$CMImpl) o;
        return Objects.equals(this.overdueGracePeriod(), that.overdueGracePeriod()) &&
            Objects.equals(this.startMode(), that.startMode()) &&
            this.enabled() == that.enabled();
    }

    public int hashCode() {
        return Objects.hash(overdueGracePeriod, startMode, enabled);
    }
}
