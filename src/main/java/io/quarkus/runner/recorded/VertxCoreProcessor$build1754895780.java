/*
 * Configures Vert.x from the quarkus.vertx and quarkus.thread-pool mappings and publishes three
 * suppliers. The Vert.x supplier goes under proxykey51, the main supplier under proxykey52 and the
 * boss supplier under proxykey53, and the runtime synthetic bean task reads all three.
 * configureVertx takes the executor ThreadPoolSetup stores under proxykey39, so that task has to
 * run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration vertxConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        // An empty customizer list is passed, so configureVertx gets no customizers from this
        // task.
        ArrayList customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey39");
        // The ExecutorService cast fails if proxykey39 holds anything else; the same executor is
        // also wrapped as a bean in the runtime synthetic bean task.
        Supplier vertxSupplier = recorder.configureVertx(vertxConfig, threadPoolConfig, launchMode, (ShutdownContext) shutdownContext, customizers, (ExecutorService) executor);
        startupContext.putValue("proxykey51", vertxSupplier);
        // mainSupplier and bossSupplier are taken from the same recorder, after configureVertx has
        // returned.
        Supplier mainSupplier = recorder.mainSupplier();
        startupContext.putValue("proxykey52", mainSupplier);
        Supplier bossSupplier = recorder.bossSupplier();
        startupContext.putValue("proxykey53", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
