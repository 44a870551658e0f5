/*
 * Creates the CORS handler from the "quarkus.http" runtime mapping and stores it under proxykey44.
 * The finalize-router task reads that key and installs the handler as a filter, so this task has
 * to run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.vertx.http.runtime.VertxHttpConfig.class, 
        "quarkus.http")
    ;        
        // No other recorder state is needed, so the recorder is built, used once and dropped.
        context.putValue("proxykey44", 
    new io.quarkus.vertx.http.runtime.cors.CORSRecorder(
    httpConfig)
    .corsHandler()
        );
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
