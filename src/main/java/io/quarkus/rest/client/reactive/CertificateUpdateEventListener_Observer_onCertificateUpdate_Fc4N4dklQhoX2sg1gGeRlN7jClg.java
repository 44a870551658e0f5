/*
 * Delivers CertificateUpdatedEvent notifications to the onCertificateUpdate method of
 * CertificateUpdateEventListener. Each notify call gets the declaring bean provider from the
 * supplier and creates a fresh instance in a new creational context. It then calls the method with
 * the event and destroys that instance, so no listener instance is reused between events. The
 * declaring bean identifier is the same string that CertificateUpdateEventListener_Bean reports.
 */
package io.quarkus.rest.client.reactive;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.tls.CertificateUpdatedEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class CertificateUpdateEventListener_Observer_onCertificateUpdate_Fc4N4dklQhoX2sg1gGeRlN7jClg
        implements
        InjectableObserverMethod {

    private final Type observedType;
    /**
     * Called on every notify rather than at construction, so the provider is fetched only when an
     * event arrives.
     */
    private final Supplier declaringProviderSupplier;

    public CertificateUpdateEventListener_Observer_onCertificateUpdate_Fc4N4dklQhoX2sg1gGeRlN7jClg(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            observedType = Class.forName("io.quarkus.tls.CertificateUpdatedEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return CertificateUpdateEventListener.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The new context is scoped to this one notification, and destroy below releases the
        // instance through that same context.
        CreationalContextImpl creationalContext_ = new CreationalContextImpl((Contextual) declaringProvider);
        CertificateUpdateEventListener bean = (CertificateUpdateEventListener) declaringProvider
                .get(creationalContext_);
        // The event is cast without a check, which relies on events reaching this observer being
        // of the observed type, CertificateUpdatedEvent.
        bean.onCertificateUpdate((CertificateUpdatedEvent) eventContext.getEvent());
        ((InjectableBean) declaringProvider).destroy(bean, creationalContext_);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "u-3lo4Oiiq5tMBXxtAmlnoO9mvw";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.rest.client.reactive.CertificateUpdateEventListener#onCertificateUpdate(io.quarkus.tls.CertificateUpdatedEvent)]";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
