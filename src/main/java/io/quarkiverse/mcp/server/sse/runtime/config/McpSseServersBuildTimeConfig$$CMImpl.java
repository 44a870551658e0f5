/*
 * Maps each configured server name to its build-time settings group and returns the map from
 * servers(). The constructor first sets kebab-case property naming and turns off bean-style
 * getters on the context. It then asks the context for a String-keyed map of
 * McpSseServerBuildTimeConfig groups rooted at the current prefix, with <default> as the key of
 * the unnamed server. PROPERTIES lists each default twice: sse.root-path for the unnamed server
 * and *.sse.root-path, where * stands for any server name.
 */
package io.quarkiverse.mcp.server.sse.runtime.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class McpSseServersBuildTimeConfig$$CMImpl implements McpSseServersBuildTimeConfig
{

  /**
   * Map with nested property names and defaults
   */
  private static final Map<String, String> PROPERTIES = new HashMap<>(6);

  static
  {
    PROPERTIES.put("sse.root-path", "/mcp");
    PROPERTIES.put("*.sse.message-endpoint.include-query-params", "false");
    PROPERTIES.put("sse.message-endpoint.include-query-params", "false");
    PROPERTIES.put("*.sse.root-path", "/mcp");
  }

  private Map servers;

  public McpSseServersBuildTimeConfig$$CMImpl()
  {
  }

  public McpSseServersBuildTimeConfig$$CMImpl(final ConfigMappingContext context)
  {
    final StringBuilder nameBuilder = context.getNameBuilder();
    final int nameBuilderLength = nameBuilder.length();
    context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
    // Both settings must be applied before the map is built, because the nested group constructors
    // take their property names from this same context.
    context.applyBeanStyleGetters(false);

    context.propertyName();
    try
    {
      // No name is appended first, so server names sit directly under the current prefix, as in
      // p.foo.sse.root-path for a server named foo.
      servers = context.new ObjectCreator<Map>(nameBuilder.toString()).map(String.class, null, "<default>", null, McpSseServerBuildTimeConfig.class).lazyGroup(McpSseServerBuildTimeConfig.class).get();
    }
    catch (RuntimeException e)
    {
      context.reportProblem(e);
    }
    nameBuilder.setLength(nameBuilderLength);
  }

    @Override
  public Map servers() {
    return servers;
  }

  public static Map<String, String> getProperties()
  {
    return PROPERTIES;
  }

  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        McpSseServersBuildTimeConfig$$CMImpl that = (McpSseServersBuildTimeConfig$$CMImpl) o;
        return Objects.equals(servers(), that.servers());
    }

    @Override
    public int hashCode() {
        return Objects.hash(servers);
    }
}
