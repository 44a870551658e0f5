/*
 * Adds three routes, /mcp, /mcp/sse and /mcp/messages/:id, to the router that the preinitialize
 * task stored under proxykey56. Each route's handler comes from the StartupContext (proxykey104,
 * proxykey105 and proxykey107). For /mcp and the messages route, a route customizer is read from
 * proxykey102 and proxykey106. The /mcp/sse route gets no customizer. Because every route is added
 * to the router from proxykey56, this task has to run after that key is stored and before the
 * router is finalized.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, 
        "quarkus.http")
    ;        
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, 
        "quarkus.management")
    ;        
        io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.vertx.http.runtime.VertxHttpConfig.class, 
        "quarkus.http")
    ;        
        io.quarkus.vertx.http.runtime.management.ManagementConfig managementConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.vertx.http.runtime.management.ManagementConfig.class, 
        "quarkus.management")
    ;        
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue<>(httpConfig);
        io.quarkus.runtime.RuntimeValue managementConfigValue = new io.quarkus.runtime.RuntimeValue<>(managementConfig);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
    httpBuildTimeConfig,        managementBuildTimeConfig,        httpConfigValue,        managementConfigValue);
        // Each route's name is set to the same string as its path.
        io.quarkus.vertx.http.runtime.BasicRoute mcpRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        mcpRoute
.setPath("/mcp");
        mcpRoute.setName("/mcp");
        // The customizer is a Consumer taken from the context. What it changes on the route is up
        // to the value stored under proxykey102.
        mcpRoute
.setCustomizer(
        (java.util.function.Consumer) context.getValue("proxykey102")
        );
        // HandlerType NORMAL registers the handler for ordinary request handling. The router is
        // read again from proxykey56 for each call, so all three routes end up on the same router.
        recorder
    .addRoute(
    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56"),
    mcpRoute
    , (io.vertx.core.Handler) context.getValue("proxykey104"),
    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")
    );
        // Unlike the other two routes, this one gets no customizer.
        io.quarkus.vertx.http.runtime.BasicRoute sseRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        sseRoute
.setPath("/mcp/sse");
        sseRoute.setName("/mcp/sse");
        recorder
    .addRoute(
    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56"),
    sseRoute
    , (io.vertx.core.Handler) context.getValue("proxykey105"),
    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")
    );
        io.quarkus.vertx.http.runtime.BasicRoute messagesRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // In Vert.x route syntax, ":id" is a path parameter, so any single segment after
        // /mcp/messages/ matches. For example, /mcp/messages/abc gives id "abc".
        messagesRoute
.setPath("/mcp/messages/:id");
        messagesRoute.setName("/mcp/messages/:id");
        messagesRoute
.setCustomizer(
        (java.util.function.Consumer) context.getValue("proxykey106")
        );
        recorder
    .addRoute(
    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56"),
    messagesRoute
    , (io.vertx.core.Handler) context.getValue("proxykey107"),
    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")
    );
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
