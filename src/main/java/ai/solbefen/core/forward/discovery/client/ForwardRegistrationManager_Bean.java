/*
 * Describes to the Arc container the application scoped ForwardRegistrationManager. Injection
 * points get a lazily built client proxy from get(CreationalContext). create builds the manager
 * with its no-argument constructor, then fills its discoveryClient field from the supplied
 * provider, whose get returns the ForwardDiscoveryClient reference. One fixed identifier string
 * names the bean for the proxy lookup and for equals, and the type set is fixed in the
 * constructor.
 */
package ai.solbefen.core.forward.discovery.client;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application scoped bean for <code>ForwardRegistrationManager</code>.
 */
public class ForwardRegistrationManager_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    private volatile ForwardRegistrationManager_ClientProxy proxy;
    /**
     * Supplies the provider of the injected ForwardDiscoveryClient; it is cast to
     * InjectableReferenceProvider on each creation, so it must yield one.
     */
    private final Supplier providerSupplier;

    /**
     * Built lazily without a lock; racing first calls may each construct a proxy, and the field
     * keeps the later write.
     */
    private ForwardRegistrationManager_ClientProxy proxy() {
        ForwardRegistrationManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ForwardRegistrationManager_ClientProxy("ykdrHy7nKiLAeNKY3RZGaaSBMnA");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ForwardRegistrationManager_Bean(Supplier providerSupplier) {
        this.providerSupplier = providerSupplier;
        try {
            // Loaded without running static initializers; a missing class is rethrown unchanged,
            // and the throw form lets the final field count as assigned.
            this.types = Sets.of(Class.forName("ai.solbefen.core.forward.discovery.client.ForwardRegistrationManager", false,
                    Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "ykdrHy7nKiLAeNKY3RZGaaSBMnA";
    }

    @Override
    public Object get() {
        return this;
    }

    private ForwardRegistrationManager doCreate(CreationalContext creationalContext) {
        // The field is set only after construction, so the constructor cannot rely on
        // discoveryClient.
        ForwardRegistrationManager instance = new ForwardRegistrationManager();
        try {
            // Inject the ForwardDiscoveryClient field
            Object clientBean = providerSupplier.get();
            // A child of the manager's creational context ties the injected reference to the
            // manager, so objects made for it can be released along with the manager.
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) clientBean,
                    creationalContext);
            instance.discoveryClient = (ForwardDiscoveryClient) ((InjectableReferenceProvider) clientBean).get(ctx);
        } catch (RuntimeException e) {
            // Any runtime failure while injecting is wrapped with a message naming the injected
            // field, keeping the original as the cause.
            throw new RuntimeException(
                    "Error injecting ai.solbefen.core.forward.discovery.client.ForwardDiscoveryClient ai.solbefen.core.forward.discovery.client.ForwardRegistrationManager.discoveryClient",
                    e);
        }
        return instance;
    }

    @Override
    public ForwardRegistrationManager create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ForwardRegistrationManager get(CreationalContext creationalContext) {
        // Callers get the proxy; the real manager is created only once the proxy reaches the
        // application scoped context.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ForwardRegistrationManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equal to any InjectableBean reporting the same identifier string.
        if (other instanceof InjectableBean) {
            return "ykdrHy7nKiLAeNKY3RZGaaSBMnA".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -506294701;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Throws the given exception unchanged, even when it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
