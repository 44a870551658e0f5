/*
 * Creates the HTTP body handler during startup and stores it in the shared StartupContext under
 * proxykey58. The finalize-router task later reads that key and passes the value to finalizeRouter
 * as its body handler argument. deploy sets the current build step name first and then passes an
 * empty argument array to deploy_0. deploy_0 reads four config mappings, builds a
 * VertxHttpRecorder from them and stores what createBodyHandler returns.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // Each prefix is mapped twice. "quarkus.http" is bound here to the build-time interface
        // and below to VertxHttpConfig; "quarkus.management" is bound the same way.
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
        // Only the two runtime mappings are wrapped in RuntimeValue. The build-time mappings go to
        // the recorder constructor unwrapped, which matches its parameter order.
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue<>(httpConfig);
        io.quarkus.runtime.RuntimeValue managementConfigValue = new io.quarkus.runtime.RuntimeValue<>(managementConfig);
        context.putValue("proxykey58", 
    new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
    httpBuildTimeConfig,        managementBuildTimeConfig,        httpConfigValue,        managementConfigValue)
    .createBodyHandler()
        );
    }
    /**
     * Returns a new empty array on every call. deploy_0 accepts it but never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
