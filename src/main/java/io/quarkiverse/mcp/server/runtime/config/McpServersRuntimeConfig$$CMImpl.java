/*
 * Builds the root MCP server runtime configuration from a ConfigMappingContext. It holds a map
 * from server name to McpServerRuntimeConfig and the strategy for invalid server names. The
 * context constructor first sets kebab-case naming and plain accessor names on the context, then
 * fills the servers map from the current prefix. After that it reads invalid-server-name-strategy,
 * reporting each failure to the context and restoring the shared name builder after each step.
 * PROPERTIES lists every known relative key with its default, and equals and hashCode compare both
 * fields.
 */
package io.quarkiverse.mcp.server.runtime.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpServersRuntimeConfig$$CMImpl implements McpServersRuntimeConfig {
    private Map servers;
    private McpServersRuntimeConfig.InvalidServerNameStrategy invalidServerNameStrategy;
    /**
     * Most keys appear twice, once bare and once under a leading "*." segment for a named server,
     * and both forms carry the same default. For example, both "tools.page-size" and
     * "*.tools.page-size" default to "50".
     */
    private static final Map<String, String> PROPERTIES = new HashMap(39);

    static {
        PROPERTIES.put("*.roots.default-timeout", "60s");
        PROPERTIES.put("*.server-info.name", null);
        PROPERTIES.put("*.sampling.default-timeout", "60s");
        PROPERTIES.put("*.connection-idle-timeout", "30m");
        PROPERTIES.put("server-info.name", null);
        PROPERTIES.put("*.traffic-logging.text-limit", "200");
        PROPERTIES.put("auto-ping-interval", null);
        PROPERTIES.put("dev-mode.dummy-init", "true");
        PROPERTIES.put("sampling.default-timeout", "60s");
        PROPERTIES.put("resource-templates.page-size", "50");
        PROPERTIES.put("*.client-logging.default-level", "INFO");
        PROPERTIES.put("*.traffic-logging.enabled", "false");
        PROPERTIES.put("resources.page-size", "50");
        PROPERTIES.put("tools.page-size", "50");
        PROPERTIES.put("*.server-info.version", null);
        PROPERTIES.put("*.resources.page-size", "50");
        PROPERTIES.put("*.tools.page-size", "50");
        PROPERTIES.put("traffic-logging.text-limit", "200");
        PROPERTIES.put("invalid-server-name-strategy", "fail");
        PROPERTIES.put("prompts.page-size", "50");
        PROPERTIES.put("*.prompts.page-size", "50");
        PROPERTIES.put("client-logging.default-level", "INFO");
        PROPERTIES.put("server-info.version", null);
        PROPERTIES.put("connection-idle-timeout", "30m");
        PROPERTIES.put("*.auto-ping-interval", null);
        PROPERTIES.put("roots.default-timeout", "60s");
        PROPERTIES.put("*.dev-mode.dummy-init", "true");
        PROPERTIES.put("traffic-logging.enabled", "false");
        PROPERTIES.put("*.resource-templates.page-size", "50");
    }

    public McpServersRuntimeConfig$$CMImpl() {
    }

    public McpServersRuntimeConfig$$CMImpl(ConfigMappingContext context) {
        StringBuilder nb = context.getNameBuilder();
        int prefixLength = nb.length();
        // This is set before propertyName() is fetched, so invalidServerNameStrategy resolves to
        // invalid-server-name-strategy, the form listed in PROPERTIES.
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        Function propertyName = context.propertyName();

        try {
            // The map is built from the bare prefix, with no dot appended, using String keys and
            // McpServerRuntimeConfig values. The literal "<default>" is passed to the map builder
            // alongside the key type. If this throws, the problem is reported and servers stays
            // null.
            this.servers = (Map) context.new ObjectCreator<>(nb.toString()).map(String.class,
                    null, "<default>", null, McpServerRuntimeConfig.class)
                    .lazyGroup(McpServerRuntimeConfig.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Restores the prefix before the next key, in case building the map left text in the
        // shared builder.
        nb.setLength(prefixLength);

        try {
            if (nb.length() != 0) {
                nb.append('.');
            }

            nb.append((String) propertyName.apply("invalidServerNameStrategy"));
            // The value is converted to the InvalidServerNameStrategy type. A missing setting
            // falls back to the "fail" default in PROPERTIES, and a conversion failure is reported
            // rather than thrown.
            this.invalidServerNameStrategy = ConfigMappingContext.ObjectCreator
                    .value(context, nb.toString(), McpServersRuntimeConfig.InvalidServerNameStrategy.class, null);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        nb.setLength(prefixLength);
    }

    public Map servers() {
        return this.servers;
    }

    public McpServersRuntimeConfig.InvalidServerNameStrategy invalidServerNameStrategy() {
        return this.invalidServerNameStrategy;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            McpServersRuntimeConfig$$CMImpl other = (McpServersRuntimeConfig$$CMImpl) obj;
            // The comparison goes through the accessors, so two instances with equal server maps
            // and the same strategy are equal.
            return Objects.equals(this.servers(), other.servers())
                    && Objects.equals(this.invalidServerNameStrategy(), other.invalidServerNameStrategy());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.servers, this.invalidServerNameStrategy);
    }
}
