/*
 * Builds the execution context handler from the ignored context keys supplier, which
 * dontPropagateCdiContext stores under proxykey11. It stores the handler under proxykey13, where
 * ThreadPoolSetup reads it and passes it to the executor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Sized for its single entry, the proxykey11 value, which is added as a plain Object with
        // no cast.
        ArrayList contextHandlerSources = new ArrayList(1);
        Object ignoredKeysSupplier = startupContext.getValue("proxykey11");
        contextHandlerSources.add(ignoredKeysSupplier);
        Object contextHandler = recorder.executionContextHandler(contextHandlerSources);
        startupContext.putValue("proxykey13", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
