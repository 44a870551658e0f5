/*
 * Reads the tools page size as an int from a ConfigMappingContext and exposes it through the Tools
 * interface. The context constructor appends the key to the shared name builder, reads it, reports
 * any failure to the context, and restores the builder. PROPERTIES gives page-size a default of
 * 50, and equals and hashCode use that one field.
 */
package io.quarkiverse.mcp.server.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpServerRuntimeConfig$Tools$$CMImpl implements McpServerRuntimeConfig.Tools {
    private int pageSize;
    private static final Map<String, String> PROPERTIES = new HashMap(2);

    static {
        // Without an explicit setting, a page size of 50 applies.
        PROPERTIES.put("page-size", "50");
    }

    public McpServerRuntimeConfig$Tools$$CMImpl() {
    }

    public McpServerRuntimeConfig$Tools$$CMImpl(ConfigMappingContext context) {
        StringBuilder nb = context.getNameBuilder();
        int prefixLength = nb.length();
        Function propertyName = context.propertyName();

        try {
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("pageSize"));
            // Unboxing through intValue turns a null result into a NullPointerException, which is
            // a RuntimeException. It is caught and reported like any other failure, and pageSize
            // stays 0.
            this.pageSize = ConfigMappingContext.ObjectCreator.value(context, nb.toString(), Integer.class,
                    null).intValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Resets the shared builder so that the caller's next key is built on the same prefix.
        nb.setLength(prefixLength);
    }

    public int pageSize() {
        return this.pageSize;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            McpServerRuntimeConfig$Tools$$CMImpl other = (McpServerRuntimeConfig$Tools$$CMImpl) obj;
            // Compared as a primitive, so no null handling is needed.
            return this.pageSize() == other.pageSize();
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.pageSize);
    }
}
