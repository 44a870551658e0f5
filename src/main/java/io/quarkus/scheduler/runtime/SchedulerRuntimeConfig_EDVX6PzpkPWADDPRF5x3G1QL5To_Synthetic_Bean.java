/*
 * Registers the SchedulerRuntimeConfig mapping as a synthetic CDI bean built by
 * ConfigMappingCreator. The constructor fixes the bean types and a parameter map holding the
 * prefix quarkus.scheduler and the SchedulerRuntimeConfig type. On get(context), create delegates
 * to doCreate. doCreate resolves the InjectionPoint for this creation through a child context,
 * wraps the caller's context with the parameters and that single reference, and hands the wrapper
 * to createSynthetic. Beans compare equal by the fixed identifier string.
 */
package io.quarkus.scheduler.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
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

public class SchedulerRuntimeConfig_EDVX6PzpkPWADDPRF5x3G1QL5To_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public SchedulerRuntimeConfig_EDVX6PzpkPWADDPRF5x3G1QL5To_Synthetic_Bean() {
        try {
            // The fixed supplier holds a single InjectionPointProvider, which is reused for every
            // creation.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // The set holds exactly SchedulerRuntimeConfig and Object. SchedulerRuntimeConfig is
            // loaded without running its static initializers.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", false, Thread.currentThread().getContextClassLoader()), Object.class});
            HashMap parameters = new HashMap();
            // The same prefix as the SchedulerConfig bean, so both mappings read keys under
            // quarkus.scheduler.
            parameters.put("prefix", "quarkus.scheduler");
            parameters.put("type", Class.forName("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = parameters;
        } catch (ClassNotFoundException e) {
            // throw rethrow(e) satisfies the compiler's check on the final fields while letting
            // the ClassNotFoundException escape as itself.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "EDVX6PzpkPWADDPRF5x3G1QL5To";
    }

    public Object get() {
        return this;
    }

    private SchedulerRuntimeConfig doCreate(CreationalContext context) {
        Map injectedReferences = new HashMap();

        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded by name through the current context class loader on every creation.
            Type injectionPointType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
            SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointType, null);
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // Ties whatever the provider creates to the caller's creational context.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            Object injectionPoint = provider.get(childContext);
            // The key pairs the InjectionPoint type with null qualifiers, and this is the map's
            // only entry.
            injectedReferences.put(typeAndQualifiers, injectionPoint);
        } catch (RuntimeException e) {
            // A runtime failure here stops creation before ConfigMappingCreator runs, and is
            // wrapped with the bean identifier.
            throw new RuntimeException("Error injecting synthetic injection point of bean: EDVX6PzpkPWADDPRF5x3G1QL5To", e);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }

        // The wrapper carries the parameter map and the injected InjectionPoint into
        // createSynthetic.
        context = new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

        try {
            return this.createSynthetic((SyntheticCreationalContext)context);
        } catch (Exception e) {
            // Any exception from the mapping creator becomes a CreationException naming this bean.
            throw new CreationException("Error creating synthetic bean [" + "EDVX6PzpkPWADDPRF5x3G1QL5To" + "]: " + e.toString(), e);
        }
    }

    private SchedulerRuntimeConfig createSynthetic(SyntheticCreationalContext context) {
        return (SchedulerRuntimeConfig)(new ConfigMappingCreator()).create(context);
    }

    public SchedulerRuntimeConfig create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged. Checked ones are wrapped in a new
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public SchedulerRuntimeConfig get(CreationalContext context) {
        SchedulerRuntimeConfig config = this.create(context);
        // The cast requires a CreationalContextImpl. The config is registered with the parent
        // context only when dependent instances exist.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return config;
        } else {
            CreationalContextImpl.addDependencyToParent(this, config, context);
            return config;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return SchedulerRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return SchedulerRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            // Equality compares only identifiers, so any InjectableBean with this identifier is
            // equal.
            return other instanceof InjectableBean ? "EDVX6PzpkPWADDPRF5x3G1QL5To".equals(((InjectableBean)other).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A fixed hash for all instances, consistent with equality by identifier.
        return 1906577247;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T performs no check, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
