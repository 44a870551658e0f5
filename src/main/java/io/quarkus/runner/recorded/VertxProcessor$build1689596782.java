/*
 * Configures Vert.x through VertxEventBusConsumerRecorder, using the supplier from proxykey51, the
 * ShutdownContext and launch mode NORMAL. It then forces Vert.x to start and stores the result
 * under proxykey71. The consumer list, codec map and selector type list passed in are all empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build1689596782 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        java.util.ArrayList consumers = new java.util.ArrayList<>();
        java.util.HashMap codecs = new java.util.HashMap<>();
        java.util.ArrayList selectorTypes = new java.util.ArrayList<>();
        // configureVertx runs before forceStart, so the configuration is in place before the start
        // is forced.
        recorder
.configureVertx(
        (java.util.function.Supplier) context.getValue(
        "proxykey51"
        ),
        consumers,
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
        (io.quarkus.runtime.ShutdownContext) context.getValue(
        "io.quarkus.runtime.ShutdownContext"
        ),
        codecs,
        selectorTypes
        );
        // forceStart gets the same proxykey51 supplier used for configuration. Its return value
        // becomes the stored value under proxykey71.
        context.putValue("proxykey71", 
    recorder
    .forceStart(
        (java.util.function.Supplier) context.getValue(
        "proxykey51"
        )
    )
        );
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
