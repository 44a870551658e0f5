/*
 * Registers static-init synthetic beans. It wraps two suppliers already stored in the
 * StartupContext with ArcRecorder.createFunction and stores each wrapper under a new key. It then
 * collects the wrappers into a map keyed by bean identifier and passes that map to
 * initStaticSupplierBeans. Earlier tasks must store the suppliers under proxykey66 and proxykey69
 * before this one runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        Supplier jacksonSupplier = (Supplier)startupContext.getValue("proxykey66");
        // proxykey83 wraps proxykey66 and proxykey84 wraps proxykey69; the map below reads them
        // back in the opposite order, the Qute context from proxykey84 first.
        startupContext.putValue("proxykey83", recorder.createFunction(jacksonSupplier));
        Supplier quteContextSupplier = (Supplier)startupContext.getValue("proxykey69");
        startupContext.putValue("proxykey84", recorder.createFunction(quteContextSupplier));

        HashMap beanFunctions = new HashMap();

        // io.quarkus.qute.runtime.QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd
        Object quteContextFunction = startupContext.getValue("proxykey84");
        beanFunctions.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", quteContextFunction);

        // io.quarkus.jackson.runtime.JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da
        Object jacksonFunction = startupContext.getValue("proxykey83");
        beanFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonFunction);

        // Passed empty, so both beans here come from beanFunctions only.
        HashMap beanValues = new HashMap();

        recorder.initStaticSupplierBeans(beanFunctions, beanValues);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
