/*
 * Registers SchedulerContext as a synthetic CDI bean. Its instance comes from a provider function
 * that is looked up under a fixed key in ArcRecorder.syntheticBeanProviders. The bean object is
 * both the InjectableBean and its own Supplier. A call to get(context) runs create, which runs
 * doCreate; doCreate wraps the caller's context with empty parameters and no injected references,
 * and createSynthetic then applies the provider to it. A provider must be registered under that
 * key before the first create call, or creation fails with a CreationException.
 */
package io.quarkus.scheduler.common.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class SchedulerContext_AFvXQ03svYINwnUrCihNfvXBUBQ_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public SchedulerContext_AFvXQ03svYINwnUrCihNfvXBUBQ_Synthetic_Bean() {
        try {
            // The type is loaded through the thread's context class loader with initialize set to
            // false, so its static initializers do not run here. The set holds exactly this type
            // and Object.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.scheduler.common.runtime.SchedulerContext", false, Thread.currentThread().getContextClassLoader()), Object.class});
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            // Written as throw rethrow(e) so the compiler treats this path as ending, which the
            // final fields require. At runtime the ClassNotFoundException itself propagates,
            // unwrapped.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "AFvXQ03svYINwnUrCihNfvXBUBQ";
    }

    public Object get() {
        return this;
    }

    private SchedulerContext doCreate(CreationalContext context) {
        Map injectedReferences = Collections.emptyMap();
        // The provider receives this wrapper rather than the raw context, so it sees the empty
        // parameter map and the empty injected references.
        context = new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

        try {
            return this.createSynthetic((SyntheticCreationalContext)context);
        } catch (Exception e) {
            // Any exception from createSynthetic is rewrapped here with the bean identifier in the
            // message. That includes its own not-initialized CreationException.
            throw new CreationException("Error creating synthetic bean [" + "AFvXQ03svYINwnUrCihNfvXBUBQ" + "]: " + e.toString(), e);
        }
    }

    private SchedulerContext createSynthetic(SyntheticCreationalContext context) {
        Function provider = (Function)ArcRecorder.syntheticBeanProviders.get("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5");
        // A null entry means no provider has been registered under this key yet.
        if (provider != null) {
            return (SchedulerContext)provider.apply(context);
        } else {
            throw new CreationException("Synthetic bean instance for io.quarkus.scheduler.common.runtime.SchedulerContext not initialized yet: io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }

    public SchedulerContext create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // RuntimeExceptions, including the CreationException from doCreate, pass through
            // unchanged. Only checked exceptions get a new CreationException wrapper.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public SchedulerContext get(CreationalContext context) {
        SchedulerContext instance = this.create(context);
        // The context must be a CreationalContextImpl, or the cast throws. The instance is added
        // to the parent context only when the context holds dependent instances; otherwise it is
        // returned without registration.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return SchedulerContext.class;
    }

    public Class getImplementationClass() {
        return SchedulerContext.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            // Equality rests only on the identifier, so any InjectableBean that reports the same
            // identifier is equal, whatever its class.
            return other instanceof InjectableBean ? "AFvXQ03svYINwnUrCihNfvXBUBQ".equals(((InjectableBean)other).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A fixed constant, so every instance of this class hashes alike, in line with
        // identifier-based equality.
        return 507212540;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and does no check, so the throwable is thrown exactly as
        // received.
        throw (T) thrown;
    }
}
