/*
 * Configures the reactive REST client recorder with an empty set of blocking class names, then
 * registers its cleanup with the application's shutdown context. The shutdown context is fetched
 * from the startup context using the ShutdownContext class name as the key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.rest.client.reactive.runtime.RestClientRecorder;

public class RestClientReactiveProcessor$addRestClientBeans986829072 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RestClientReactiveProcessor.addRestClientBeans");

        java.lang.Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] parameters) {
        RestClientRecorder restClientRecorder = new io.quarkus.rest.client.reactive.runtime.RestClientRecorder();
        // The set is empty, so no class name is marked as blocking.
        restClientRecorder.setBlockingClassNames(new java.util.HashSet<>());
        restClientRecorder
                .cleanUp((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
