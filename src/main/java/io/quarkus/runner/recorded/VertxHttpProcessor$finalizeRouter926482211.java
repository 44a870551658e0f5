/*
 * Completes HTTP router setup by bringing together values that earlier startup tasks stored in the
 * StartupContext. These are the router (proxykey56), the Mutiny router (proxykey59), the body
 * handler (proxykey58), the CORS handler (proxykey44) and other keyed values. It also creates the
 * graceful shutdown handler itself. The CORS handler is wrapped as the only request filter, and
 * everything is then passed to VertxHttpRecorder.finalizeRouter. Any task that stores one of these
 * keys has to run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter926482211 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // One recorder instance handles both the graceful shutdown call and the finalizeRouter
        // call below.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
    httpBuildTimeConfig,        managementBuildTimeConfig,        httpConfigValue,        managementConfigValue);
        // Stored under proxykey118 and read back a few lines down as the GracefulShutdownFilter
        // argument. This put has to stay ahead of that read.
        context.putValue("proxykey118", 
    recorder
    .createGracefulShutdownHandler()
        );
        // Initial capacity 1 fits the single CORS filter added below.
        java.util.ArrayList filters = new java.util.ArrayList<>(1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        // The handler is the value the CORS task stored under proxykey44. The cast to Handler
        // assumes that task has already run.
        corsFilter.setHandler(
        (io.vertx.core.Handler) context.getValue("proxykey44")
        );
        // This fixed priority of 300 is passed to the router together with the filter.
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        // No management filters are registered, so an empty list is passed.
        java.util.ArrayList managementFilters = new java.util.ArrayList<>();
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.runtime.LiveReloadConfig.class, 
        "quarkus.live-reload")
    ;        
        // The same empty Optional instance fills two separate Optional parameters of
        // finalizeRouter.
        java.util.Optional emptyOptional = java.util.Optional.empty();
        // A zero-length array means no conditions are supplied for the body handler.
        java.util.function.BooleanSupplier[] bodyHandlerConditions = new java.util.function.BooleanSupplier[0];
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.runtime.shutdown.ShutdownConfig.class, 
        "quarkus.shutdown")
    ;        
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.runtime.logging.LogBuildTimeConfig.class, 
        "quarkus.log")
    ;        
        // No error page actions are registered, so the list passed stays empty.
        java.util.List errorPageActions = new java.util.ArrayList<>();
        // The arguments are positional. They include the path literals "/" and "/q/", launch mode
        // NORMAL and several nulls. Reordering them or changing their types would break the call's
        // signature.
        recorder
.finalizeRouter(
        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey112"),
        null,
        filters,
        managementFilters,
        (java.util.function.Supplier) context.getValue(
        "proxykey51"),
        liveReloadConfig,
        emptyOptional,
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56"),
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59"),
        null,
        null,
        "/",
        "/q/",
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
        bodyHandlerConditions,
        (io.vertx.core.Handler) context.getValue("proxykey58"),
        (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey118"),
        shutdownConfig,
        (java.util.concurrent.Executor) context.getValue("proxykey39"),
        logBuildTimeConfig,
        null, null,
        errorPageActions,
        emptyOptional
        );
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
