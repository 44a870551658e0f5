/*
 * Describes to the Arc container the application scoped ForwardDiscoveryClient that
 * ForwardDiscoveryClientProvider.discoveryClient() produces. Injection points receive a shared
 * client proxy from get(CreationalContext), while the real instance comes from create. create
 * obtains a provider instance from the declaring-bean supplier, calls its discoveryClient(),
 * rejects a null result and then hands the provider instance back to be destroyed. One fixed
 * identifier string names the bean for both the proxy lookup and equals, and the type set is fixed
 * once in the constructor.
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
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application scoped bean for the <code>ForwardDiscoveryClient</code> produced by
 * <code>ForwardDiscoveryClientProvider.discoveryClient()</code>.
 */
public class ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * ForwardDiscoveryClient and Object, the types this bean can be injected as; built once in the
     * constructor and never changed.
     */
    private final Set types;

    /**
     * Volatile so that a proxy built by one thread is seen fully built by other threads.
     */
    private volatile ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_ClientProxy proxy;
    /**
     * Yields the declaring provider's bean; it is read on every creation and every
     * getDeclaringBean call, never cached here.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Built lazily and without a lock, so two threads racing on the first call may each construct
     * a proxy and the field keeps the later write; each proxy only holds the bean and its context
     * and looks the instance up per call.
     */
    private ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_ClientProxy proxy() {
        ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_ClientProxy(
                    "Oz2P_IFrZCiKH4KB5wPESCwuLs0");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            // Loaded with initialize set to false through the context class loader, so no static
            // initializer runs here; a ClassNotFoundException is thrown on unchanged via rethrow,
            // and the throw rethrow(e) form ends the branch so the final field counts as assigned.
            this.types = Sets.of(Class.forName("ai.solbefen.core.forward.discovery.client.ForwardDiscoveryClient", false,
                    Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "Oz2P_IFrZCiKH4KB5wPESCwuLs0";
    }

    @Override
    public Object get() {
        // Returning itself as a Supplier lets this bean object be passed wherever a supplier of
        // the bean is expected.
        return this;
    }

    private ForwardDiscoveryClient doCreate(CreationalContext creationalContext) {
        // The provider instance gets its own context tied to this bean, so that instance can be
        // destroyed on its own right after the product is taken, while the produced client lives
        // on in the application scope.
        CreationalContextImpl declaringProviderCreationalContext = new CreationalContextImpl<>(this);

        Object declaringProviderBean = declaringProviderSupplier.get();
        Object declaringProvider = ((InjectableReferenceProvider) declaringProviderBean).get(
                declaringProviderCreationalContext);
        ForwardDiscoveryClient instance = ((ForwardDiscoveryClientProvider) declaringProvider).discoveryClient();
        // A normal scoped bean needs a real object behind its proxy, so a null product fails here
        // with IllegalProductException.
        if (instance == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: ai.solbefen.core.forward.discovery.client.ForwardDiscoveryClientProvider.discoveryClient()");
        }
        ((InjectableBean) declaringProviderBean).destroy(declaringProvider,
                declaringProviderCreationalContext);
        return instance;
    }

    @Override
    public ForwardDiscoveryClient create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ForwardDiscoveryClient get(CreationalContext creationalContext) {
        // Hands out the shared proxy instead of calling create; the instance is made only when the
        // proxy first reaches the application scoped context.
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ForwardDiscoveryClientProvider.class;
    }

    @Override
    public Class getImplementationClass() {
        // The bean class is the declaring provider, while the implementation class is the produced
        // interface itself.
        return ForwardDiscoveryClient.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
        // Equality rests only on the identifier string, so any InjectableBean reporting the same
        // identifier counts as equal.
        if (other instanceof InjectableBean) {
            return "Oz2P_IFrZCiKH4KB5wPESCwuLs0".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -458444521;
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
