/*
 * Sets up virtual threads from the "quarkus.virtual-threads" mapping, the ShutdownContext and
 * launch mode NORMAL. It then stores the recorder's current supplier in the StartupContext under
 * proxykey26 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VirtualThreadsProcessor$setup38850309 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder();
        io.quarkus.virtual.threads.VirtualThreadsConfig virtualThreadsConfig = 
    
    ((io.smallrye.config.SmallRyeConfig) 
    org.eclipse.microprofile.config.ConfigProvider.getConfig())
        .getConfigMapping(
        io.quarkus.virtual.threads.VirtualThreadsConfig.class, 
        "quarkus.virtual-threads")
    ;        
        // Setup runs before the supplier is read, so getCurrentSupplier sees the configuration
        // applied here.
        recorder
.setupVirtualThreads(
        virtualThreadsConfig,
        (io.quarkus.runtime.ShutdownContext) context.getValue(
        "io.quarkus.runtime.ShutdownContext"
        ),
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL")
        );
        // The supplier is stored as an object and is not called here. Tasks that read proxykey26
        // get whatever value the recorder returned.
        context.putValue("proxykey26", 
    recorder
    .getCurrentSupplier()
        );
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
