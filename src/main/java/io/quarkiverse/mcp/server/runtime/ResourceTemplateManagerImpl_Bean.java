/*
 * Registers ResourceTemplateManagerImpl as a singleton bean with the ArC container and builds it
 * on first request. The constructor keeps the dependency suppliers it is given and builds two more
 * itself: a lazy Instance of CurrentIdentityAssociation and a List of all ResourceTemplateFilter
 * beans. It also resolves the bean types once. When the singleton context needs the object, create
 * runs doCreate, which resolves seven dependencies in numbered order and passes them to the
 * manager's constructor. Equality and hash code depend only on a fixed identifier.
 */
package io.quarkiverse.mcp.server.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class ResourceTemplateManagerImpl_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Set of bean types used for matching injection points, computed once and never changed after
     * construction.
     */
    private final Set types;
    /**
     * Supplier numbers follow the manager's constructor parameters, not the order of these
     * declarations; 5 and 7 are filled here, the rest come from the caller.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier4;

    /**
     * Suppliers 5 and 7 are absent because both are built below from type information alone.
     */
    public ResourceTemplateManagerImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier6) {
        try {
            // Class names below are loaded with this loader without initialization, so registering
            // the bean runs no static code of those classes.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            {
                // An Instance handle defers looking up CurrentIdentityAssociation until the
                // manager uses it, so the manager can be built even if that bean is never
                // resolved.
                InstanceProvider instanceProvider = new InstanceProvider<>(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
                        Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, Thread.currentThread().getContextClassLoader())), Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null,
                        4, false);
                // The fixed supplier returns the same InstanceProvider on every call, so doCreate
                // treats it like the injected suppliers.
                this.injectProviderSupplier5 = new FixedValueSupplier<Object>(instanceProvider);
            }
            this.injectProviderSupplier6 = injectProviderSupplier6;
            {
                // The All qualifier asks ArC for every ResourceTemplateFilter bean, not a single
                // one; with no filter beans the list is empty instead of failing resolution.
                HashSet qualifiers = new HashSet<>();
                qualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
                // The provider is built from the raw filter class and the parameterized List type,
                // matching the manager's List parameter.
                ListProvider listProvider = new ListProvider(Class.forName("io.quarkiverse.mcp.server.ResourceTemplateFilter", false, Thread.currentThread().getContextClassLoader()), new ParameterizedTypeImpl(
                        List.class, Class.forName("io.quarkiverse.mcp.server.ResourceTemplateFilter", false, Thread.currentThread().getContextClassLoader())),
                        qualifiers,
                        null, null, null, 6, false, false);
                this.injectProviderSupplier7 = new FixedValueSupplier<Object>(listProvider);
            }
            // With these types, injection points declared as ResourceTemplateManager,
            // FeatureManager of ResourceTemplateInfo or Iterable of ResourceTemplateInfo can
            // resolve to this bean.
            this.types = Sets.of(Class.forName("io.quarkiverse.mcp.server.runtime.ResourceTemplateManagerImpl", false, classLoader),
                    new ParameterizedTypeImpl(Class.forName("io.quarkiverse.mcp.server.runtime.FeatureManagerBase", false, classLoader),
                            Class.forName("io.quarkiverse.mcp.server.ResourceResponse", false, classLoader),
                            Class.forName("io.quarkiverse.mcp.server.ResourceTemplateManager$ResourceTemplateInfo", false, classLoader)),
                    new ParameterizedTypeImpl(Iterable.class,
                            Class.forName("io.quarkiverse.mcp.server.ResourceTemplateManager$ResourceTemplateInfo", false, classLoader)),
                    Object.class,
                    Class.forName("io.quarkiverse.mcp.server.ResourceTemplateManager", false, classLoader),
                    new ParameterizedTypeImpl(
                            Class.forName("io.quarkiverse.mcp.server.FeatureManager", false, classLoader),
                            Class.forName("io.quarkiverse.mcp.server.ResourceTemplateManager$ResourceTemplateInfo", false, classLoader)));
        } catch (Throwable t) {
            // Any Throwable from class loading, including ClassNotFoundException, leaves the
            // constructor unchecked through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // This string alone decides bean equality, so it must stay unique across the container.
        return "KUZ0iBgG3gNpNdyr9_yqqMHlWqQ";
    }

    @Override
    public Object get() {
        // Used as a Supplier, this object yields itself rather than a manager.
        return this;
    }

    /**
     * Resolution runs in the fixed order 1 to 7; each result is cast to the manager's parameter at
     * the same position, so reordering suppliers without matching casts breaks creation with a
     * ClassCastException.
     */
    private ResourceTemplateManagerImpl doCreate(CreationalContext creationalContext) {
        Object obj1 = injectProviderSupplier1.get();
        InjectableReferenceProvider irp1 = (InjectableReferenceProvider) obj1;
        // Each dependency gets a child of the manager's creational context, so dependent objects
        // made for it are released when the manager is destroyed.
        CreationalContextImpl ctxImpl1 = CreationalContextImpl.child(irp1, creationalContext);
        Object injectedInstance1 = irp1.get(ctxImpl1);
        Object obj2 = injectProviderSupplier2.get();
        InjectableReferenceProvider irp2 = (InjectableReferenceProvider) obj2;
        CreationalContextImpl ctxImpl2 = CreationalContextImpl.child(irp2, creationalContext);
        Object injectedInstance2 = irp2.get(ctxImpl2);
        Object obj3 = injectProviderSupplier3.get();
        InjectableReferenceProvider irp3 = (InjectableReferenceProvider) obj3;
        CreationalContextImpl ctxImpl3 = CreationalContextImpl.child(irp3, creationalContext);
        Object injectedInstance3 = irp3.get(ctxImpl3);
        Object obj4 = injectProviderSupplier4.get();
        InjectableReferenceProvider irp4 = (InjectableReferenceProvider) obj4;
        CreationalContextImpl ctxImpl4 = CreationalContextImpl.child(irp4, creationalContext);
        Object injectedInstance4 = irp4.get(ctxImpl4);
        Object obj5 = injectProviderSupplier5.get();
        InjectableReferenceProvider irp5 = (InjectableReferenceProvider) obj5;
        CreationalContextImpl ctxImpl5 = CreationalContextImpl.child(irp5, creationalContext);
        Object injectedInstance5 = irp5.get(ctxImpl5);
        Object obj6 = injectProviderSupplier6.get();
        InjectableReferenceProvider irp6 = (InjectableReferenceProvider) obj6;
        CreationalContextImpl ctxImpl6 = CreationalContextImpl.child(irp6, creationalContext);
        Object injectedInstance6 = irp6.get(ctxImpl6);
        Object obj7 = injectProviderSupplier7.get();
        InjectableReferenceProvider irp7 = (InjectableReferenceProvider) obj7;
        CreationalContextImpl ctxImpl7 = CreationalContextImpl.child(irp7, creationalContext);
        Object injectedInstance7 = irp7.get(ctxImpl7);
        // Argument 5 is the lazy identity handle and argument 7 the filter list, both built in the
        // constructor.
        return new ResourceTemplateManagerImpl((McpMetadata) injectedInstance1,
                (Vertx) injectedInstance2, (ObjectMapper) injectedInstance3, (ConnectionManager) injectedInstance4,
                (Instance) injectedInstance5, (ResponseHandlers) injectedInstance6, (List) injectedInstance7);
    }

    @Override
    public ResourceTemplateManagerImpl create(CreationalContext creationalContext) {
        // Called by the Singleton context only when no manager exists yet.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions propagate as they are; anything else is wrapped in
            // CreationException so callers need not handle checked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ResourceTemplateManagerImpl get(CreationalContext context) {
        // The context argument is not used; a new creational context owned by this bean is created
        // for the Singleton context.
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl<>(this);
        // Returns the single shared manager, creating it through create on the first call only.
        return (ResourceTemplateManagerImpl) ((Context) container.getActiveContext(Singleton.class))
                .get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return ResourceTemplateManagerImpl.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is by identifier: any InjectableBean reporting the same string counts as equal,
        // and null or other types do not.
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "KUZ0iBgG3gNpNdyr9_yqqMHlWqQ".equals(((InjectableBean) o).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant, which matches equals depending only on the fixed identifier.
        return 1128463035;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
