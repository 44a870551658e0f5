/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer with config mappings, the Vert.x
 * supplier from proxykey51, the ShutdownContext, another supplier from proxykey32 and an empty
 * sub-protocol list. The whole body runs inside try. Any throwable, checked or not, is passed
 * through rethrow so that it reaches the caller unchanged, without a declared throws clause and
 * without a wrapper exception.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    public void deploy_0(StartupContext context, Object[] args) {
        try {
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
        // An empty list passes no sub-protocols to the server.
        java.util.ArrayList subProtocols = new java.util.ArrayList<>();
        // The four boolean literals are positional (false, true, false, true). Their meaning is
        // set by startServer's parameter order, so they cannot be swapped.
        recorder
.startServer(
        (java.util.function.Supplier) context.getValue(
        "proxykey51"
        ),
        (io.quarkus.runtime.ShutdownContext) context.getValue(
        "io.quarkus.runtime.ShutdownContext"
        ),
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
        false,
        true,
        (java.util.function.Supplier) context.getValue(
        "proxykey32"
        ),
        subProtocols,
        false,
        true
        );
        } catch (Throwable t) {
            // rethrow never returns normally. The throw keyword is there only so the compiler sees
            // that the catch block ends abruptly.
            throw rethrow(t);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime. The same throwable object is thrown
        // as-is, with no wrapping.
        throw (T) t;
    }
}
