/*
 * Tells the ArC container how to build the singleton ConnectionManager and under which types it
 * can be injected. The constructor stores one reference-provider supplier per ConnectionManager
 * constructor parameter and resolves the bean's type set once. A lookup goes through
 * get(CreationalContext), which hands this bean to the active Singleton context. When that context
 * has no instance yet, it calls create, and doCreate pulls each dependency from its provider and
 * passes all four to the ConnectionManager constructor. Equality and hash code come from a fixed
 * identifier string and a fixed number, not from any object state.
 */
package io.quarkiverse.mcp.server.runtime;

import io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class ConnectionManager_Bean implements InjectableBean, java.util.function.Supplier {
    /**
     * These are the bean types that injection points are matched against: ConnectionManager,
     * Iterable<McpConnectionBase> and Object. They are built once in the constructor and getTypes
     * returns the same set each time.
     */
    private final Set types;
    /**
     * The suffixes follow ConnectionManager's constructor parameters: 1 Vertx, 2 ResponseHandlers,
     * 3 runtime config, 4 McpMetadata. doCreate casts each result to that type, so changing the
     * numbering without changing doCreate fails with ClassCastException.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;

    public ConnectionManager_Bean(Supplier vertxProvider, Supplier responseHandlersProvider, Supplier configProvider,
            Supplier metadataProvider) {
        // Any failure here, such as a class Class.forName cannot load, is rethrown unchanged
        // through sneakyThrow, so checked exceptions escape without a throws clause.
        try {
            // Classes are looked up by name through the thread context class loader with
            // initialize set to false, so they are loaded but their static initializers do not run
            // here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = vertxProvider;
            this.injectProviderSupplier2 = responseHandlersProvider;
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = Collections.emptySet();
            Class[] parameterTypes = new Class[]{Vertx.class, ResponseHandlers.class, McpServersRuntimeConfig.class, McpMetadata.class};
            // The constructor is found so that the config injection point can record the member it
            // belongs to, together with parameter index 2.
            Constructor constructor = Reflections.findConstructor(ConnectionManager.class, parameterTypes);
            Class configClass = Class.forName("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig", false, classLoader);
            // Injection point of the third constructor parameter (the runtime config)
            CurrentInjectionPointProvider configInjectionPoint = new CurrentInjectionPointProvider(this, configProvider, configClass,
                    qualifiers, annotations, constructor, 2, false);
            // Unlike the other three suppliers, this one is a fixed supplier of the
            // CurrentInjectionPointProvider that wraps configProvider with its injection-point
            // description, and doCreate receives that wrapper.
            this.injectProviderSupplier3 = new FixedValueSupplier(configInjectionPoint);
            this.injectProviderSupplier4 = metadataProvider;
            Type[] beanTypes = new Type[3];
            Class beanClass = Class.forName("io.quarkiverse.mcp.server.runtime.ConnectionManager", false, classLoader);
            Class iterableClass = Iterable.class;
            Class connectionClass = Class.forName("io.quarkiverse.mcp.server.runtime.McpConnectionBase", false, classLoader);
            beanTypes[0] = beanClass;
            // Builds Iterable<McpConnectionBase> with a null owner type, so injection points of
            // that exact generic type resolve to this bean.
            beanTypes[1] = new ParameterizedTypeImpl(iterableClass, new Type[]{connectionClass}, (Type) null);
            beanTypes[2] = Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "ktwcmqxqjAOzFkN2s8UgxrX-NYQ";
    }

    /**
     * As a Supplier this object returns itself, so a holder of the Supplier gets this bean
     * descriptor rather than a ConnectionManager.
     */
    public Object get() {
        return this;
    }

    /**
     * Each dependency is obtained with its own child creational context under the one passed in,
     * which ties any dependent objects created for it to this ConnectionManager instance.
     */
    private ConnectionManager doCreate(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        Vertx vertx = (Vertx) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        childContext = CreationalContextImpl.child(provider, context);
        ResponseHandlers responseHandlers = (ResponseHandlers) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        childContext = CreationalContextImpl.child(provider, context);
        McpServersRuntimeConfig config = (McpServersRuntimeConfig) provider.get(childContext);
        provider = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
        childContext = CreationalContextImpl.child(provider, context);
        McpMetadata metadata = (McpMetadata) provider.get(childContext);
        return new ConnectionManager(vertx, responseHandlers, config, metadata);
    }

    /**
     * A RuntimeException from doCreate passes through unchanged and a checked exception is wrapped
     * in CreationException. The outer catch then rethrows whatever emerges, errors included,
     * without declaring it.
     */
    public ConnectionManager create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw sneakyThrow(e);
                } else {
                    throw sneakyThrow(new CreationException(e));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does not build the instance itself: the active Singleton context returns its existing
     * instance or creates one through create, using a fresh creational context owned by this bean.
     */
    public ConnectionManager get(CreationalContext context) {
        ArcContainer container = Arc.container();
        Context activeContext = container.getActiveContext(Singleton.class);
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (ConnectionManager) activeContext.get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConnectionManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier string counts as equal, even a different object,
     * and the constant hashCode stays consistent with that.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "ktwcmqxqjAOzFkN2s8UgxrX-NYQ".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1493808099;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased, so any Throwable
     * is thrown as is. The return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
