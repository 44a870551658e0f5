/*
 * Registers the HTTP handlers for the default MCP server over SSE. The recorder is built from two
 * configuration mappings, both read under the same quarkus.mcp.server prefix. It then creates two
 * body handlers and three endpoint handlers, in a fixed order, and stores each result in the
 * startup context under its own key for later steps.
 */
package io.quarkus.runner.recorded;

import io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig;
import io.quarkiverse.mcp.server.sse.runtime.SseMcpServerRecorder;
import io.quarkiverse.mcp.server.sse.runtime.config.McpSseServersBuildTimeConfig;

public class SseMcpServerProcessor$registerEndpoints2033781675 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SseMcpServerProcessor.registerEndpoints");

        java.lang.Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] parameters) {
        McpServersRuntimeConfig mcpServersRuntimeConfig_0 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig()).getConfigMapping(io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig.class,
                        "quarkus.mcp.server");
        McpSseServersBuildTimeConfig mcpSseServersBuildTimeConfig_1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig()).getConfigMapping(io.quarkiverse.mcp.server.sse.runtime.config.McpSseServersBuildTimeConfig.class,
                        "quarkus.mcp.server");
        SseMcpServerRecorder sseMcpServerRecorder = new io.quarkiverse.mcp.server.sse.runtime.SseMcpServerRecorder(
                mcpServersRuntimeConfig_0, mcpSseServersBuildTimeConfig_1);
        // Wraps the body handler stored under an earlier key. The same call repeats below, and the
        // two results are kept under different keys rather than shared.
        java.lang.Object returnValue_0 = sseMcpServerRecorder
                .addBodyHandler((io.vertx.core.Handler) startupContext.getValue("proxykey58"));

        startupContext.putValue("proxykey102", returnValue_0);

        java.lang.Object returnValue_1 = sseMcpServerRecorder
                .createMcpEndpointHandler("<default>");

        startupContext.putValue("proxykey104", returnValue_1);

        // Only the SSE endpoint receives the /mcp path; all three endpoint handlers are created
        // for the <default> server.
        java.lang.Object returnValue_2 = sseMcpServerRecorder.createSseEndpointHandler("/mcp",
                "<default>");

        startupContext.putValue("proxykey105", returnValue_2);

        java.lang.Object returnValue_3 = sseMcpServerRecorder
                .addBodyHandler((io.vertx.core.Handler) startupContext.getValue("proxykey58"));

        startupContext.putValue("proxykey106", returnValue_3);

        java.lang.Object returnValue_4 = sseMcpServerRecorder.createMessagesEndpointHandler(
                "<default>");

        // This is the last value stored; the messages handler joins the other handlers in the
        // startup context.
        startupContext.putValue("proxykey107", returnValue_4);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
