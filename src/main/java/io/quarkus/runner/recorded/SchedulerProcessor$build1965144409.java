/*
 * Builds the scheduler context for one scheduled method, registrationCheck, whose only schedule is
 * an annotation literal built in code, and stores the recorder's result in the startup context.
 * Scheduler settings come from the configuration mapping under the quarkus.scheduler prefix. The
 * whole body sits in a try block whose catch passes any throwable to rethrow, so checked
 * exceptions, such as the one Class.forName declares, leave deploy unwrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

public class SchedulerProcessor$build1965144409 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");

        java.lang.Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] parameters) {
        try {
            SchedulerRecorder schedulerRecorder = new io.quarkus.scheduler.runtime.SchedulerRecorder();
            SchedulerConfig schedulerConfig_0 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                    .getConfig()).getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
            // The capacities of 1 here and for the schedule list match the single method and the
            // single schedule added below.
            java.util.List scheduledMethods_1 = new java.util.ArrayList(1);
            MutableScheduledMethod mutableScheduledMethod_2 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            java.util.List schedules_3 = new java.util.ArrayList(1);
            // Two of the string values are configuration property expressions in braces, not fixed
            // values. The empty strings and the <<auto>> and <<default timezone>> markers are
            // passed through as given. The class argument near the end is loaded with initialize
            // set to false through the current thread's context class loader, so its static
            // initializers do not run here.
            Scheduled scheduled_4 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                    io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED,
                    "",
                    0L,
                    java.util.concurrent.TimeUnit.SECONDS,
                    "{solbefen.service.registration.delay-seconds}",
                    "{solbefen.service.registration.interval}",
                    "<<auto>>",
                    "",
                    "",
                    "",
                    java.lang.Class.forName("io.quarkus.scheduler.Scheduled$Never", false,
                            java.lang.Thread.currentThread().getContextClassLoader()),
                    "<<default timezone>>");
            schedules_3.add(scheduled_4);
            mutableScheduledMethod_2.setSchedules(schedules_3);
            // The invoker class, method name and declaring class are given as strings, so the
            // recorder receives names rather than Class objects.
            mutableScheduledMethod_2
                    .setInvokerClassName("ai.solbefen.core.forward.discovery.client.ForwardRegistrationManager_ScheduledInvoker_registrationCheck_383eba759e7a2a0ed0358eb512ab44475ed846b5");
            mutableScheduledMethod_2.setMethodName("registrationCheck");
            mutableScheduledMethod_2.setDeclaringClassName("ai.solbefen.core.forward.discovery.client.ForwardRegistrationManager");
            scheduledMethods_1.add(mutableScheduledMethod_2);
            java.lang.Object returnValue_0 = schedulerRecorder.createContext(schedulerConfig_0, scheduledMethods_1,
                    false, "SIMPLE");

            // Stores the created context so that a later step reading this key can use it.
            startupContext.putValue("proxykey79", returnValue_0);

        } catch (Throwable __throwable) {
            throw rethrow(__throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T {
        throw (T) x;
    }
}
