/*
 * Computes the event loop thread count from the quarkus.vertx config mapping through
 * calculateEventLoopThreads and stores the result under proxykey32 in the shared StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Uses the same cast and mapping prefix as VertxCoreProcessor.build; the cast fails with
        // ClassCastException if the active config is not a SmallRyeConfig.
        VertxConfiguration vertxConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        // Held as Object, so proxykey32 receives exactly what the recorder returns, boxed if it is
        // a primitive.
        Object eventLoopThreads = recorder.calculateEventLoopThreads(vertxConfig);
        startupContext.putValue("proxykey32", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
