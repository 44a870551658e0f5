/*
 * Registers ResponseHandlers as a singleton bean with the ArC container and builds it from one
 * configuration dependency. The constructor wraps the incoming McpServersRuntimeConfig supplier in
 * a provider that carries injection point details for the ResponseHandlers constructor parameter,
 * and records the two bean types. On first request the Singleton context calls create, which
 * resolves the config and builds the handlers.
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
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class ResponseHandlers_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Only ResponseHandlers and Object are registered, so this bean is found by its concrete class
     * alone.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;

    /**
     * The supplier passed in provides the configuration; it is not stored directly but wrapped
     * below.
     */
    public ResponseHandlers_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            {
                // The wrapper makes details about the injection point, here the ResponseHandlers
                // constructor that takes McpServersRuntimeConfig, available while the config is
                // resolved; if that constructor is absent, findConstructor fails and rethrow
                // passes the error on.
                CurrentInjectionPointProvider currentIpProvider = new CurrentInjectionPointProvider<>(this, supplier, Class.forName("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig", false, Thread.currentThread().getContextClassLoader()), Qualifiers.IP_DEFAULT_QUALIFIERS, Collections.emptySet(), Reflections
                        .findConstructor(ResponseHandlers.class, McpServersRuntimeConfig.class),
                        0, false);
                this.injectProviderSupplier1 = new FixedValueSupplier<Object>(currentIpProvider);
            }
            this.types = Sets.of(Class.forName("io.quarkiverse.mcp.server.runtime.ResponseHandlers", false, classLoader),
                    Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // The sole input to equals, so it must not match any other bean's identifier.
        return "ZKxpz4eo24NaBnebjNFLpIpnUvU";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Resolves the config through a child of the given creational context, so a dependent config
     * object shares the handlers' lifecycle, then passes it as the only constructor argument.
     */
    private ResponseHandlers doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(configProvider, creationalContext);
        Object config = configProvider.get(childContext);
        return new ResponseHandlers((McpServersRuntimeConfig) config);
    }

    @Override
    public ResponseHandlers create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked failures propagate unchanged; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ResponseHandlers get(CreationalContext context) {
        // The argument is ignored; the Singleton context gets a new creational context owned by
        // this bean and returns the same ResponseHandlers on every call.
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl<>(this);
        return (ResponseHandlers) container.getActiveContext(Singleton.class)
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
        return ResponseHandlers.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Any InjectableBean with an equal identifier counts as the same bean; null and non-beans
        // never do.
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "ZKxpz4eo24NaBnebjNFLpIpnUvU".equals(((InjectableBean) o).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which compares only a constant string.
        return -2053395704;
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
