/*
 * Sets up context propagation around one executor service taken from the startup context. The
 * recorder first configures its runtime with that executor and the shutdown context. It then
 * builds a managed executor from the same executor and stores it under a new key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1909893707 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        java.lang.Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] parameters) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The executor is looked up by the same key for each of the two calls, so both calls
        // receive whatever object that key holds.
        smallRyeContextPropagationRecorder.configureRuntime((java.util.concurrent.ExecutorService) startupContext.getValue(
                "proxykey39"), (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        java.lang.Object returnValue_0 = smallRyeContextPropagationRecorder.initializeManagedExecutor(
                (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey39"));

        startupContext.putValue("proxykey49", returnValue_0);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
