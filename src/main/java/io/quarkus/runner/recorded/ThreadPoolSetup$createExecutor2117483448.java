/*
 * Builds the main executor from the quarkus.thread-pool config mapping and stores it under
 * proxykey39, where VertxCoreProcessor.build and the runtime synthetic bean task read it. It
 * consumes the thread factory under proxykey15 and the context handler under proxykey13, so the
 * tasks that store those keys have to run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The cast is needed to reach getConfigMapping, a SmallRyeConfig method, and fails with
        // ClassCastException if the active config is another type.
        ThreadPoolConfig threadPoolConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Fixed to NORMAL; valueOf throws IllegalArgumentException for any name that is not a
        // LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey15");
        Object contextHandler = startupContext.getValue("proxykey13");
        // These casts throw ClassCastException if the earlier tasks stored values of other types
        // under the three keys.
        Object executor = recorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler);
        startupContext.putValue("proxykey39", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
