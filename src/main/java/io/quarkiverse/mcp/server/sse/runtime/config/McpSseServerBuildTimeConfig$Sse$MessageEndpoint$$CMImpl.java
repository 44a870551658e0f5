/*
 * Reads the single include-query-params flag of the message-endpoint group from a
 * ConfigMappingContext and returns it from includeQueryParams(). The constructor appends the
 * mapped property name to the context's shared name builder and fetches the value as a Boolean. It
 * then restores the builder's length, leaving the enclosing group's prefix as it was. PROPERTIES
 * gives the flag a default of false.
 */
package io.quarkiverse.mcp.server.sse.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class McpSseServerBuildTimeConfig$Sse$MessageEndpoint$$CMImpl implements McpSseServerBuildTimeConfig.Sse.MessageEndpoint
{

  /**
   * Map with nested property names and defaults
   */
  private static final Map<String, String> PROPERTIES = new HashMap<>(2);

  static
  {
    PROPERTIES.put("include-query-params", "false");
  }

  private boolean includeQueryParams;

  public McpSseServerBuildTimeConfig$Sse$MessageEndpoint$$CMImpl()
  {
  }

  public McpSseServerBuildTimeConfig$Sse$MessageEndpoint$$CMImpl(final ConfigMappingContext context)
  {
    final StringBuilder nameBuilder = context.getNameBuilder();
    final int nameBuilderLength = nameBuilder.length();

    final Function<String, String> propertyNameFunction = context.propertyName();
    try
    {
      if (nameBuilder.length() != 0)
        nameBuilder.append('.');
      nameBuilder.append(propertyNameFunction.apply("includeQueryParams"));
      // If the lookup returns null, booleanValue throws NullPointerException. The catch reports it
      // like any other failure, and the field keeps its primitive default of false.
      includeQueryParams = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Boolean.class, null).booleanValue();
    }
    catch (RuntimeException e)
    {
      context.reportProblem(e);
    }
    nameBuilder.setLength(nameBuilderLength);
  }

    @Override
  public boolean includeQueryParams() {
    return includeQueryParams;
  }

  public static Map<String, String> getProperties()
  {
    return PROPERTIES;
  }

  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        McpSseServerBuildTimeConfig$Sse$MessageEndpoint$$CMImpl that = (McpSseServerBuildTimeConfig$Sse$MessageEndpoint$$CMImpl) o;
        // Compared with == because the flag is a primitive, while hashCode boxes it through
        // Objects.hash.
        return includeQueryParams() == that.includeQueryParams();
    }

    @Override
    public int hashCode() {
        return Objects.hash(includeQueryParams);
    }
}
