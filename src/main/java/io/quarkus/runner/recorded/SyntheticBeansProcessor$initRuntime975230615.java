/*
 * Registers runtime synthetic beans with ArcRecorder. It takes values that earlier startup tasks
 * left in the shared StartupContext and turns each one into a bean-creation function. deploy names
 * the step and calls deploy_0 with an empty argument array. deploy_0 reads each source value by
 * key, wraps it with recorder.createFunction and stores the wrapper under a new key. It then reads
 * the wrappers back into a map keyed by bean identifier and hands that map to
 * initRuntimeSupplierBeans. Those keys must already be stored by other tasks, such as the executor
 * ThreadPoolSetup puts under proxykey39 and the Vert.x suppliers VertxCoreProcessor.build puts
 * under proxykey51 to proxykey53.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before any lookup, so it is already in place while deploy_0 runs.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // One recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call.
        ArcRecorder recorder = new ArcRecorder();
        // The raw command line arguments are looked up by a full string key rather than a
        // proxykey; the cast to Supplier throws ClassCastException if the stored value is of
        // another type.
        Supplier rawArgsSupplier = (Supplier)startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // Each wrapper is first stored in the context under its own key, and the map-building
        // section below reads it back from the context rather than from a local variable.
        startupContext.putValue("proxykey86", recorder.createFunction(rawArgsSupplier));
        Supplier executorServiceSupplier = (Supplier)startupContext.getValue("proxykey26");
        startupContext.putValue("proxykey87", recorder.createFunction(executorServiceSupplier));
        Supplier basicAuthSupplier = (Supplier)startupContext.getValue("proxykey34");
        startupContext.putValue("proxykey88", recorder.createFunction(basicAuthSupplier));
        // Unlike its neighbours this value is kept as a plain Object with no cast; it is the
        // executor that ThreadPoolSetup stores under proxykey39.
        Object scheduledExecutor = startupContext.getValue("proxykey39");
        startupContext.putValue("proxykey89", recorder.createFunction(scheduledExecutor));
        Supplier managedExecutorSupplier = (Supplier)startupContext.getValue("proxykey49");
        startupContext.putValue("proxykey90", recorder.createFunction(managedExecutorSupplier));
        Supplier vertxSupplier = (Supplier)startupContext.getValue("proxykey51");
        startupContext.putValue("proxykey91", recorder.createFunction(vertxSupplier));
        Supplier bossGroupSupplier = (Supplier)startupContext.getValue("proxykey53");
        startupContext.putValue("proxykey92", recorder.createFunction(bossGroupSupplier));
        Supplier mainGroupSupplier = (Supplier)startupContext.getValue("proxykey52");
        startupContext.putValue("proxykey93", recorder.createFunction(mainGroupSupplier));
        // Router values arrive as RuntimeValue rather than Supplier and are handed to
        // createFunction in that form.
        RuntimeValue routerValue = (RuntimeValue)startupContext.getValue("proxykey56");
        startupContext.putValue("proxykey94", recorder.createFunction(routerValue));
        RuntimeValue mutinyRouterValue = (RuntimeValue)startupContext.getValue("proxykey59");
        startupContext.putValue("proxykey95", recorder.createFunction(mutinyRouterValue));
        Supplier tlsRegistrySupplier = (Supplier)startupContext.getValue("proxykey77");
        startupContext.putValue("proxykey96", recorder.createFunction(tlsRegistrySupplier));
        Supplier schedulerContextSupplier = (Supplier)startupContext.getValue("proxykey79");
        startupContext.putValue("proxykey97", recorder.createFunction(schedulerContextSupplier));
        RuntimeValue mcpMetadataValue = (RuntimeValue)startupContext.getValue("proxykey81");
        startupContext.putValue("proxykey98", recorder.createFunction(mcpMetadataValue));

        // Each key is the bean's type name with dots replaced by underscores, plus an identifier
        // suffix, and each value is a wrapper stored above; a HashMap keeps no insertion order, so
        // the order of the puts below does not matter.
        HashMap beanFunctions = new HashMap();

        // io.netty.channel.EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3
        Object bossGroupFunction = startupContext.getValue("proxykey92");
        // The two EventLoopGroup entries share a type name and differ only in their suffix, so
        // they stay separate keys; proxykey92 wraps proxykey53, the boss supplier from
        // VertxCoreProcessor.build.
        beanFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossGroupFunction);

        // io.quarkus.tls.TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a
        Object tlsRegistryFunction = startupContext.getValue("proxykey96");
        beanFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistryFunction);

        // java.lang.Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a
        Object rawArgsFunction = startupContext.getValue("proxykey86");
        beanFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", rawArgsFunction);

        // io.vertx.ext.web.Router_c4b5b978284772a5145c279f1fc79bbfdf406675
        Object routerFunction = startupContext.getValue("proxykey94");
        beanFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerFunction);

        // java.util.concurrent.ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4
        Object executorServiceFunction = startupContext.getValue("proxykey87");
        beanFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorServiceFunction);

        // io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e
        Object basicAuthFunction = startupContext.getValue("proxykey88");
        beanFunctions.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthFunction);

        // io.smallrye.context.SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8
        Object managedExecutorFunction = startupContext.getValue("proxykey90");
        beanFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorFunction);

        // io.netty.channel.EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8
        Object mainGroupFunction = startupContext.getValue("proxykey93");
        // proxykey93 wraps proxykey52, the main supplier from VertxCoreProcessor.build.
        beanFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainGroupFunction);

        // java.util.concurrent.ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51
        Object scheduledExecutorFunction = startupContext.getValue("proxykey89");
        // proxykey89 wraps the proxykey39 executor, so this scheduled-executor bean is backed by
        // the thread pool built in ThreadPoolSetup.
        beanFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorFunction);

        // io.vertx.mutiny.ext.web.Router_699a59409fb0af34fca1a238b17f88f025b00790
        Object mutinyRouterFunction = startupContext.getValue("proxykey95");
        beanFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterFunction);

        // io.quarkiverse.mcp.server.runtime.McpMetadata_bf4b699251f9182c03f7e76c8fcf7dbb11911a42
        Object mcpMetadataFunction = startupContext.getValue("proxykey98");
        beanFunctions.put("io_quarkiverse_mcp_server_runtime_McpMetadata_bf4b699251f9182c03f7e76c8fcf7dbb11911a42", mcpMetadataFunction);

        // io.vertx.core.Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185
        Object vertxFunction = startupContext.getValue("proxykey91");
        // proxykey91 wraps proxykey51, the Vert.x supplier returned by configureVertx.
        beanFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxFunction);

        // io.quarkus.scheduler.common.runtime.SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5
        Object schedulerContextFunction = startupContext.getValue("proxykey97");
        beanFunctions.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContextFunction);

        // beanValues is passed empty, so every bean in this task is supplied only through
        // beanFunctions.
        HashMap beanValues = new HashMap();

        recorder.initRuntimeSupplierBeans(beanFunctions, beanValues);
    }

    /**
     * Returns a new empty array on each call, so deploy_0 receives no extra arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
