/*
 * Supplies McpServersRuntimeConfig as a synthetic bean whose instance comes from
 * ConfigMappingCreator, fed a parameter map that names the config prefix and the mapping type. The
 * constructor builds the bean types, that map and an InjectionPointProvider. create runs doCreate,
 * which resolves the current InjectionPoint, packs it with the parameters into a
 * SyntheticCreationalContextImpl and passes that to createSynthetic. get wraps create and links
 * the new instance to the parent context when dependents were recorded.
 */
package io.quarkiverse.mcp.server.runtime.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Synthetic bean for McpServersRuntimeConfig, created through a ConfigMappingCreator.
 */
public class McpServersRuntimeConfig_n7k5WOT_N7sL1jtINhcsyVrwie8_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    private final Supplier injectionPointSupplier;
    /**
     * Creation parameters handed to the creator through the synthetic context: key prefix holds
     * quarkus.mcp.server and key type holds the McpServersRuntimeConfig class.
     */
    private final Map params;

    public McpServersRuntimeConfig_n7k5WOT_N7sL1jtINhcsyVrwie8_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
            injectionPointSupplier = new FixedValueSupplier<InjectionPointProvider>(injectionPointProvider);
            // The class is loaded through the thread context class loader with initialization off
            // (false), so its static initializers do not run here.
            types = Sets.of(Class.forName("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig", false,
                    classLoader), Object.class);
            HashMap<String, Object> defaultParams = new HashMap<String, Object>();
            defaultParams.put("prefix", "quarkus.mcp.server");

            Class type = Class.forName("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig", false,
                    Thread.currentThread().getContextClassLoader());
            defaultParams.put("type", type);
            this.params = defaultParams;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "n7k5WOT-N7sL1jtINhcsyVrwie8";
    }

    public Object get() {
        return this;
    }

    private McpServersRuntimeConfig doCreate(CreationalContext creationalContext) {
        try {
            HashMap injectionValues = new HashMap();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            try {

                // The InjectionPoint value is stored under a key of the InjectionPoint type with
                // null qualifiers, and the synthetic context answers lookups for it from this map.
                Type typeInjectionPoint = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false,
                        classLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        typeInjectionPoint, null);
                InjectionPointProvider injectionPointProvider = (InjectionPointProvider) injectionPointSupplier.get();
                // A child of the caller's context is used, so anything the provider creates is
                // tracked under this bean's creation.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child(injectionPointProvider,
                        creationalContext);
                Object injectionPointValue = injectionPointProvider.get(childCreationalContext);

                injectionValues.put(typeAndQualifiers, injectionPointValue);
            } catch (RuntimeException re) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: n7k5WOT-N7sL1jtINhcsyVrwie8", re);
            }

            SyntheticCreationalContextImpl synthCreationalContext = new SyntheticCreationalContextImpl(creationalContext,
                    params, injectionValues);
            try {
                return createSynthetic(synthCreationalContext);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append("Error creating synthetic bean [");
                builder.append("n7k5WOT-N7sL1jtINhcsyVrwie8");
                builder.append("]: ");
                builder.append(e.toString());
                throw new CreationException(builder.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private McpServersRuntimeConfig createSynthetic(SyntheticCreationalContext creationalContext) {
        // The creator's result is cast to the config type, so a result of another type fails here
        // with ClassCastException.
        ConfigMappingCreator configMappingCreator = new ConfigMappingCreator();
        return (McpServersRuntimeConfig) configMappingCreator.create(creationalContext);
    }

    public McpServersRuntimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are, while checked ones that escaped through
            // sneakyThrow are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    public McpServersRuntimeConfig get(CreationalContext creationalContext) {
        McpServersRuntimeConfig instance = create(creationalContext);
        // The passed context must be a CreationalContextImpl, or this cast fails.
        CreationalContextImpl onlyDependent = (CreationalContextImpl) creationalContext;
        // With no dependents recorded, the instance is returned unlinked; otherwise
        // addDependencyToParent attaches this bean and its instance to the parent context.
        if (!onlyDependent.hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return McpServersRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return McpServersRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // Equality rests only on the identifier: any InjectableBean reporting the same
                // identifier is equal, whatever its class.
                if (obj instanceof InjectableBean) {
                    return "n7k5WOT-N7sL1jtINhcsyVrwie8".equals(((InjectableBean) obj).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1404636316;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the type parameter E is unchecked after erasure, so the throwable leaves
     * undeclared; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
