/*
 * Describes the CertificateUpdateEventListener bean to the container: its types, bean class,
 * identifier and how to create an instance. get(CreationalContext) builds a new instance on every
 * call. It attaches the instance to the parent context only when that context holds dependent
 * instances. get() with no argument returns this descriptor itself, so the descriptor can also
 * serve as a Supplier of itself.
 */
package io.quarkus.rest.client.reactive;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class CertificateUpdateEventListener_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CertificateUpdateEventListener_Bean() {
        // Classes are loaded without being initialized, through the thread context class loader; a
        // missing class is rethrown unwrapped through sneakyThrow.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            types = Sets.of(
                    Class.forName("io.quarkus.rest.client.reactive.CertificateUpdateEventListener", false, cl),
                    Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "u-3lo4Oiiq5tMBXxtAmlnoO9mvw";

    }

    @Override
    public Object get() {
        return this;
    }

    private CertificateUpdateEventListener doCreate(
            CreationalContext<CertificateUpdateEventListener> creationalContext) {
        return new CertificateUpdateEventListener();
    }

    @Override
    public CertificateUpdateEventListener create(
            CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and only checked exceptions are wrapped
            // in CreationException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    @Override
    public CertificateUpdateEventListener get(CreationalContext creationalContext_) {
        CertificateUpdateEventListener instance = create(creationalContext_);
        // The context is cast to CreationalContextImpl, so a context of any other class fails with
        // ClassCastException.
        if (((CreationalContextImpl<?>) creationalContext_).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext_);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return CertificateUpdateEventListener.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality goes by identifier alone, so any InjectableBean reporting the same identifier
        // compares equal, whatever its class.
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return getIdentifier().equals(other.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1627661387;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it; the
        // declared RuntimeException return type only allows callers to write throw.
        throw (T) thrown;
    }

}
