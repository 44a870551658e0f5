/*
 * Runs the scheduled registrationCheck. Each execution resolves the ForwardRegistrationManager
 * bean by the same identifier the shutdown observer reports, obtains an instance handle and calls
 * registrationCheck synchronously. Success yields an already-completed stage with a null result.
 * Any throwable, including a failed bean lookup, becomes a failed stage instead of being thrown.
 */
package ai.solbefen.core.forward.discovery.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class ForwardRegistrationManager_ScheduledInvoker_registrationCheck_383eba759e7a2a0ed0358eb512ab44475ed846b5
        extends DefaultInvoker {
    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            InjectableBean<ForwardRegistrationManager> bean = container.bean("ykdrHy7nKiLAeNKY3RZGaaSBMnA");
            InstanceHandle<ForwardRegistrationManager> instanceHandle = container.instance(bean);
            instanceHandle.get().registrationCheck();
            return CompletableFuture.completedStage(null);
        } catch (Throwable e) {
            return CompletableFuture.failedStage(e);
        }
    }
}
