/*
 * Reads the traffic logging settings, an int text limit and a boolean enabled flag, from a
 * ConfigMappingContext and exposes them through the TrafficLogging interface. The context
 * constructor reads textLimit and then enabled. Each read appends its key to the context's shared
 * name builder, reports failures to the context, and restores the builder's length. PROPERTIES
 * supplies the defaults, and equals and hashCode compare both fields.
 */
package io.quarkiverse.mcp.server.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpServerRuntimeConfig$TrafficLogging$$CMImpl implements McpServerRuntimeConfig.TrafficLogging {
    private int textLimit;
    private boolean enabled;
    private static final Map<String, String> PROPERTIES = new HashMap(3);

    static {
        // Logging is off unless enabled is set, and the text limit defaults to 200.
        PROPERTIES.put("enabled", "false");
        PROPERTIES.put("text-limit", "200");
    }

    public McpServerRuntimeConfig$TrafficLogging$$CMImpl() {
    }

    public McpServerRuntimeConfig$TrafficLogging$$CMImpl(ConfigMappingContext context) {
        StringBuilder nb = context.getNameBuilder();
        int prefixLength = nb.length();
        Function propertyName = context.propertyName();

        try {
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("textLimit"));
            // A null result fails when it is unboxed, and that failure is reported here too,
            // leaving textLimit at 0.
            this.textLimit = ConfigMappingContext.ObjectCreator.value(context, nb.toString(), Integer.class,
                    null).intValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Trims the ".text-limit" segment off again so that enabled is appended to the original
        // prefix.
        nb.setLength(prefixLength);

        // A separate try block means a bad text-limit value does not stop enabled from being read.
        try {
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("enabled"));
            // If the read fails, enabled keeps its field default of false, which is also the
            // configured default.
            this.enabled = ConfigMappingContext.ObjectCreator.value(context, nb.toString(), Boolean.class,
                    null).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nb.setLength(prefixLength);
    }

    public int textLimit() {
        return this.textLimit;
    }

    public boolean enabled() {
        return this.enabled;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            McpServerRuntimeConfig$TrafficLogging$$CMImpl other = (McpServerRuntimeConfig$TrafficLogging$$CMImpl) obj;
            // Both fields are primitives, so == is enough here.
            return this.textLimit() == other.textLimit() && this.enabled() == other.enabled();
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.textLimit, this.enabled);
    }
}
