/*
 * Builds the template engine context at startup: the recorder's createContext gets a template root
 * set holding only "templates/", while the resolver list, the global provider list, the tag path
 * list and both maps are empty. The returned object is stored in the startup context under a key,
 * so any later step that reads that key gets it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.qute.runtime.QuteRecorder;

public class QuteProcessor$initialize1942259851 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");

        java.lang.Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] parameters) {
        QuteRecorder quteRecorder = new io.quarkus.qute.runtime.QuteRecorder();
        java.util.List resolverClasses_1 = new java.util.ArrayList();
        java.util.List globalProviderClasses_2 = new java.util.ArrayList();
        java.util.Set templatePaths_3 = new java.util.HashSet();
        templatePaths_3.add("templates/");
        java.util.List tagPaths_4 = new java.util.ArrayList();
        java.lang.Object returnValue_0 =
                quteRecorder.createContext(resolverClasses_1, globalProviderClasses_2,
                        new java.util.HashMap(), templatePaths_3, new java.util.HashMap(), tagPaths_4);

        // This is the only value this task places in the startup context.
        startupContext.putValue("proxykey69", returnValue_0);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
