package io.quarkiverse.mcp.server;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface ToolManager extends FeatureManager<ToolManager.ToolInfo> {

    /**
     * Note that this object represents the feature metadata and is immutable.
     */
    interface ToolInfo extends FeatureManager.FeatureInfo {

        /**
         *
         * @return an immutable list of arguments of this tool
         */
        List<ToolArgument> arguments();

        /**
         *
         * @return the annotations or empty
         */
        Optional<ToolAnnotations> annotations();
    }

    ToolInfo getTool(String name);

    ToolDefinition newTool(String name);

    ToolInfo removeTool(String name);

    interface ToolDefinition extends FeatureManager.FeatureDefinition<ToolInfo, ToolArguments, ToolResponse, ToolDefinition> {

        /**
         * See {@link #addArgument(String, String, boolean, Type, String)}.
         *
         * @param name
         * @param description
         * @param required
         * @param type
         * @return self
         */
        default ToolDefinition addArgument(String name, String description, boolean required, Type type) {
            return addArgument(name, description, required, type, null);
        }

        /**
         * Adds a new argument.
         *
         * @param name
         * @param description
         * @param required
         * @param type
         * @param defaultValue
         * @return self
         */
        ToolDefinition addArgument(String name, String description, boolean required, Type type, String defaultValue);

        /**
         * @param annotations
         * @return self
         */
        ToolDefinition setAnnotations(ToolAnnotations annotations);
    }

    record ToolArguments(java.util.Map<String, Object> args, McpConnection connection, McpLog log, RequestId requestId,
            Progress progress,
            Roots roots, Sampling sampling) {
    }

    /**
     *
     * @param name
     * @param description
     * @param required If {@code true} then a corresponding argument value must be sent in the request
     * @param type
     * @param defaultValue The default value as text that is used if the arguments do not contain a corresponding value
     */
    record ToolArgument(String name, String description, boolean required, Type type, String defaultValue) {
    }

    /**
     *
     * @param title A human-readable title for the tool.
     * @param readOnlyHint If true, the tool does not modify its environment.
     * @param destructiveHint If true, the tool may perform destructive updates to its environment. If false, the tool performs
     *        only additive updates.
     * @param idempotentHint If true, calling the tool repeatedly with the same arguments will have no additional effect on its
     *        environment.
     * @param openWorldHint If true, this tool may interact with an "open world" of external entities. If false, the tool's
     *        domain of interaction is closed.
     */
    record ToolAnnotations(String title, boolean readOnlyHint, boolean destructiveHint, boolean idempotentHint,
            boolean openWorldHint) {
    }

}
