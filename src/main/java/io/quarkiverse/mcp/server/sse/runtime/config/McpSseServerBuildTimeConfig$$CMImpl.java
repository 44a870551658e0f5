/*
 * Builds the sse group of one server's build-time settings from a ConfigMappingContext and returns
 * it from sse(). The constructor adds a dot and the mapped name of sse to the context's shared
 * name builder. It then has the context create the nested Sse group under that prefix, and cuts
 * the builder back so the caller's prefix is unchanged. getProperties returns defaults keyed
 * relative to this level, such as sse.root-path with /mcp.
 */
package io.quarkiverse.mcp.server.sse.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpSseServerBuildTimeConfig$$CMImpl implements McpSseServerBuildTimeConfig
{

  /**
   * Map with nested property names and defaults
   */
  private static final Map<String, String> PROPERTIES = new HashMap<>(3);

  static
  {
    PROPERTIES.put("sse.root-path", "/mcp");
    PROPERTIES.put("sse.message-endpoint.include-query-params", "false");
  }

  private McpSseServerBuildTimeConfig.Sse sse;

  public McpSseServerBuildTimeConfig$$CMImpl()
  {
  }

  public McpSseServerBuildTimeConfig$$CMImpl(final ConfigMappingContext context)
  {
    final StringBuilder nameBuilder = context.getNameBuilder();
    final int nameBuilderLength = nameBuilder.length();

    final Function<String, String> propertyNameFunction = context.propertyName();
    try
    {
      if (nameBuilder.length() != 0)
        nameBuilder.append('.');
      nameBuilder.append(propertyNameFunction.apply("sse"));
      // A failure here goes to reportProblem instead of being thrown, so sse stays null and the
      // context can keep gathering problems.
      sse = context.new ObjectCreator<McpSseServerBuildTimeConfig.Sse>(nameBuilder.toString()).group(McpSseServerBuildTimeConfig.Sse.class).get();
    }
    catch (RuntimeException e)
    {
      context.reportProblem(e);
    }
    // Runs whether or not the group was created, so whatever is built next starts from the same
    // parent prefix.
    nameBuilder.setLength(nameBuilderLength);
  }

    @Override
  public McpSseServerBuildTimeConfig.Sse sse() {
    return sse;
  }

  public static Map<String, String> getProperties()
  {
    return PROPERTIES;
  }

  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        McpSseServerBuildTimeConfig$$CMImpl that = (McpSseServerBuildTimeConfig$$CMImpl) o;
        return Objects.equals(sse(), that.sse());
    }

    @Override
    public int hashCode() {
        return Objects.hash(sse);
    }
}
