/*
 * Creates the thread factory for NORMAL launch mode and stores it under proxykey15, where
 * ThreadPoolSetup reads it as the executor's ThreadFactory.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // The result is kept as Object; ThreadPoolSetup casts it to ThreadFactory, so a value of
        // another type fails there, not here.
        Object threadFactory = recorder.createThreadFactory(launchMode);
        startupContext.putValue("proxykey15", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
