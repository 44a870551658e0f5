/*
 * Reads one Duration, the sampling default timeout, from a ConfigMappingContext and exposes it
 * through the Sampling interface. The context constructor extends the context's shared name
 * builder, looks the value up, reports any failure to the context instead of throwing, and trims
 * the builder back to its starting length. PROPERTIES records the key and its default, and equals
 * and hashCode use that one field.
 */
package io.quarkiverse.mcp.server.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpServerRuntimeConfig$Sampling$$CMImpl implements McpServerRuntimeConfig.Sampling {
    private Duration defaultTimeout;
    /**
     * Maps each relative key to its default value; default-timeout falls back to "60s".
     */
    private static final Map<String, String> PROPERTIES = new HashMap(2);

    static {
        PROPERTIES.put("default-timeout", "60s");
    }

    public McpServerRuntimeConfig$Sampling$$CMImpl() {
    }

    public McpServerRuntimeConfig$Sampling$$CMImpl(ConfigMappingContext context) {
        StringBuilder nb = context.getNameBuilder();
        int prefixLength = nb.length();
        Function propertyName = context.propertyName();

        try {
            // The dot goes in only after a non-empty prefix: a builder holding "a.sampling" yields
            // "a.sampling." plus the property name, while an empty builder yields the bare name.
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("defaultTimeout"));
            this.defaultTimeout = ConfigMappingContext.ObjectCreator.value(context, nb.toString(), Duration.class,
                    null);
        } catch (RuntimeException e) {
            // A failed lookup or conversion is collected by the context and leaves defaultTimeout
            // null.
            context.reportProblem(e);
        }

        // Runs after the try block, even when a failure was reported, so the shared builder is
        // handed back holding exactly the prefix it came with.
        nb.setLength(prefixLength);
    }

    public Duration defaultTimeout() {
        return this.defaultTimeout;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            McpServerRuntimeConfig$Sampling$$CMImpl other = (McpServerRuntimeConfig$Sampling$$CMImpl) obj;
            return Objects.equals(this.defaultTimeout(), other.defaultTimeout());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.defaultTimeout);
    }
}
