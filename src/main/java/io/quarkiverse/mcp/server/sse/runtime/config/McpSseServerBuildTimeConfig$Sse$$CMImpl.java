/*
 * Holds one server's sse settings, the root path and the nested message-endpoint group, read from
 * a ConfigMappingContext. The constructor builds the two members in turn on the context's shared
 * name builder. It appends each member's mapped name and trims back to the saved length before the
 * next one, so both names hang off the same parent prefix. Defaults in PROPERTIES are relative to
 * this level, for example root-path with /mcp.
 */
package io.quarkiverse.mcp.server.sse.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpSseServerBuildTimeConfig$Sse$$CMImpl implements McpSseServerBuildTimeConfig.Sse
{

  /**
   * Map with nested property names and defaults
   */
  private static final Map<String, String> PROPERTIES = new HashMap<>(3);

  static
  {
    PROPERTIES.put("root-path", "/mcp");
    PROPERTIES.put("message-endpoint.include-query-params", "false");
  }

  private McpSseServerBuildTimeConfig.Sse.MessageEndpoint messageEndpoint;

  private String rootPath;

  public McpSseServerBuildTimeConfig$Sse$$CMImpl()
  {
  }

  public McpSseServerBuildTimeConfig$Sse$$CMImpl(final ConfigMappingContext context)
  {
    final StringBuilder nameBuilder = context.getNameBuilder();
    final int nameBuilderLength = nameBuilder.length();

    final Function<String, String> propertyNameFunction = context.propertyName();
    try
    {
      if (nameBuilder.length() != 0)
        nameBuilder.append('.');
      // With kebab-case naming, messageEndpoint maps to message-endpoint, which matches the
      // default key, so a prefix p.sse becomes p.sse.message-endpoint.
      nameBuilder.append(propertyNameFunction.apply("messageEndpoint"));
      messageEndpoint = context.new ObjectCreator<McpSseServerBuildTimeConfig.Sse.MessageEndpoint>(nameBuilder.toString()).group(McpSseServerBuildTimeConfig.Sse.MessageEndpoint.class).get();
    }
    catch (RuntimeException e)
    {
      context.reportProblem(e);
    }
    // Without this reset, the root path would be looked up as p.sse.message-endpoint.root-path
    // instead of p.sse.root-path.
    nameBuilder.setLength(nameBuilderLength);
    try
    {
      if (nameBuilder.length() != 0)
        nameBuilder.append('.');
      nameBuilder.append(propertyNameFunction.apply("rootPath"));
      // A lookup or conversion failure is reported and leaves rootPath null, while
      // messageEndpoint, already built above, is kept.
      rootPath = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), String.class, null);
    }
    catch (RuntimeException e)
    {
      context.reportProblem(e);
    }
    nameBuilder.setLength(nameBuilderLength);
  }

    @Override
  public McpSseServerBuildTimeConfig.Sse.MessageEndpoint messageEndpoint() {
    return messageEndpoint;
  }

    @Override
  public String rootPath() {
    return rootPath;
  }

  public static Map<String, String> getProperties()
  {
    return PROPERTIES;
  }

  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        McpSseServerBuildTimeConfig$Sse$$CMImpl that = (McpSseServerBuildTimeConfig$Sse$$CMImpl) o;
        // Equality covers both members, and hashCode hashes the same two fields, so equal
        // instances hash alike.
        return Objects.equals(messageEndpoint(), that.messageEndpoint()) && Objects.equals(rootPath(), that.rootPath());
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageEndpoint, rootPath);
    }
}
