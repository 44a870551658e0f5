/*
 * Reads the optional server name and version strings from a ConfigMappingContext and exposes them
 * through the ServerInfo interface. The context constructor reads the two keys in turn. Each read
 * appends its key to the context's shared name builder, reports failures to the context, and then
 * restores the builder's length. PROPERTIES lists both keys with no default, and equals and
 * hashCode compare both Optionals.
 */
package io.quarkiverse.mcp.server.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class McpServerRuntimeConfig$ServerInfo$$CMImpl implements McpServerRuntimeConfig.ServerInfo {
    private Optional name;
    private Optional version;
    private static final Map<String, String> PROPERTIES = new HashMap(3);

    static {
        // A null value marks name and version as known keys that have no default.
        PROPERTIES.put("name", null);
        PROPERTIES.put("version", null);
    }

    public McpServerRuntimeConfig$ServerInfo$$CMImpl() {
    }

    public McpServerRuntimeConfig$ServerInfo$$CMImpl(ConfigMappingContext context) {
        StringBuilder nb = context.getNameBuilder();
        int prefixLength = nb.length();
        Function propertyName = context.propertyName();

        try {
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("name"));
            // optionalValue lets the key be absent, so an unset name gives an Optional rather than
            // a reported problem.
            this.name = ConfigMappingContext.ObjectCreator.optionalValue(context, nb.toString(), String.class,
                    null);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // The reset is needed between the reads: without it version would be appended after
        // "...name" instead of after the original prefix.
        nb.setLength(prefixLength);

        // Each key has its own try block, so a problem with name is reported and version is still
        // read.
        try {
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("version"));
            this.version = ConfigMappingContext.ObjectCreator.optionalValue(context, nb.toString(), String.class,
                    null);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nb.setLength(prefixLength);
    }

    public Optional name() {
        return this.name;
    }

    public Optional version() {
        return this.version;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            McpServerRuntimeConfig$ServerInfo$$CMImpl other = (McpServerRuntimeConfig$ServerInfo$$CMImpl) obj;
            // The Optional wrappers themselves are compared, so an empty name equals only another
            // empty name.
            return Objects.equals(this.name(), other.name()) && Objects.equals(this.version(), other.version());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.name, this.version);
    }
}
