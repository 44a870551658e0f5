/*
 * Wires shutdown listeners into the shutdown recorder. The recorder is built from the
 * configuration mapped under quarkus.shutdown. It then gets a list of two listener objects that
 * earlier steps placed in the startup context under two keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

        java.lang.Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] parameters) {
        ShutdownConfig shutdownConfig_0 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig_0);
        // A capacity of 2 matches the two listeners added. The list order follows the order of the
        // getValue calls, with the first key's listener before the second's.
        java.util.List shutdownListeners_1 = new java.util.ArrayList(2);
        java.lang.Object shutdownListener_2 = startupContext.getValue("proxykey63");

        shutdownListeners_1.add(shutdownListener_2);
        java.lang.Object shutdownListener_3 = startupContext.getValue("proxykey118");
        shutdownListeners_1.add(shutdownListener_3);
        shutdownRecorder.setListeners(shutdownListeners_1, false);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
