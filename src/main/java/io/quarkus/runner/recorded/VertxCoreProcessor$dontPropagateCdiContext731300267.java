/*
 * Stores the recorder's ignored Arc context keys supplier under proxykey11.
 * createVertxContextHandlers reads that key as the only source for its execution context handler,
 * so this task has to run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // This call reads no config and no context key, so it depends on no earlier task.
        Object ignoredKeysSupplier = recorder.getIgnoredArcContextKeysSupplier();
        startupContext.putValue("proxykey11", ignoredKeysSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
