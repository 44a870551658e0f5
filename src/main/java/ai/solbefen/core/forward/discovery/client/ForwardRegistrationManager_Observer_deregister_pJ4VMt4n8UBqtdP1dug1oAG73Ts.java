/*
 * Delivers the runtime ShutdownEvent to ForwardRegistrationManager.deregister. The observed type
 * is loaded by name at construction. On each notification the observer asks the active
 * application-scoped context for the manager instance, and has the context create one if it holds
 * none. It then casts the event payload and calls deregister. If no application-scoped context is
 * active, the event is dropped without any call.
 */
package ai.solbefen.core.forward.discovery.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

/**
 * Observer method delivering ShutdownEvent to ForwardRegistrationManager#deregister
 */
public class ForwardRegistrationManager_Observer_deregister_pJ4VMt4n8UBqtdP1dug1oAG73Ts
        implements
            InjectableObserverMethod {

    private final java.lang.reflect.Type observedType;
    private final java.util.function.Supplier declaringProviderSupplier;

    public ForwardRegistrationManager_Observer_deregister_pJ4VMt4n8UBqtdP1dug1oAG73Ts(
            java.util.function.Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Resolves the class through the current thread's context class loader without running
            // its static initializers (the false argument).
            this.observedType = java.lang.Class.forName(
                    "io.quarkus.runtime.ShutdownEvent", false,
                    java.lang.Thread.currentThread().getContextClassLoader());
        } catch (java.lang.Throwable throwable) {
            // rethrow lets a checked exception from Class.forName leave the constructor unchanged,
            // without wrapping or declaring it.
            throw rethrow(throwable);
        }
    }

    @Override
    public java.lang.reflect.Type getObservedType() {
        return observedType;
    }

    @Override
    public java.lang.Class<?> getBeanClass() {
        return ForwardRegistrationManager.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        Object declaringProvider = declaringProviderSupplier.get();
        // getActiveContext yields null when the application scope is not active, and the null
        // check below then skips delivery entirely.
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        if (context != null) {
            Object instance = context.get((Contextual) declaringProvider);
            if (instance == null) {
                CreationalContextImpl creationalContext = new CreationalContextImpl<>((Contextual) declaringProvider);
                // Passing a fresh CreationalContextImpl makes the context create and store the
                // instance when the plain lookup above returned null.
                instance = context.get((Contextual) declaringProvider, creationalContext);
            }
            ((ForwardRegistrationManager) instance).deregister((ShutdownEvent) eventContext.getEvent());
        }

    }

    @Override
    public java.lang.String getDeclaringBeanIdentifier() {
        return "ykdrHy7nKiLAeNKY3RZGaaSBMnA";
    }

    @Override
    public java.lang.String toString() {
        return "Observer [method=ai.solbefen.core.forward.discovery.client.ForwardRegistrationManager#deregister(io.quarkus.runtime.ShutdownEvent)]";
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
