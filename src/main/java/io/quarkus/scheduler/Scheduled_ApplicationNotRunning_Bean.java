/*
 * Describes to the Arc container the singleton bean whose class is
 * Scheduled.ApplicationNotRunning, giving its bean types, scope, class and identifier. create
 * builds an instance with the no-argument constructor. get(CreationalContext) asks the active
 * Singleton context for the instance and passes this bean as the contextual, so the context can
 * call create when no instance exists yet. Equality depends only on the identifier string.
 */
package io.quarkus.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class Scheduled_ApplicationNotRunning_Bean implements InjectableBean, Supplier {
  private final Set types;

  public Scheduled_ApplicationNotRunning_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Classes are loaded by name through the thread's context class loader without being
      // initialized. Any failure, including a missing class, escapes unchecked through rethrow$,
      // so the constructor declares no checked exception.
      this.types = Sets.of(Class.forName("io.quarkus.scheduler.Scheduled$SkipPredicate", false, classLoader), Object.class, Class.forName("io.quarkus.scheduler.Scheduled$ApplicationNotRunning", false, classLoader));
    }
    catch(Throwable t) {
      throw rethrow$(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "RCgqgkDIbzmg6Ce-FwawDCOJpP8";
  }

  @Override
  public Object get() {
    // As a Supplier it hands out this bean object itself, not an instance of the bean class.
    return this;
  }

  private Scheduled.ApplicationNotRunning doCreate(CreationalContext creationalContext) {
    return new Scheduled.ApplicationNotRunning();
  }

  public Scheduled.ApplicationNotRunning create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch(Exception e) {
      // Runtime exceptions pass through unchanged, and only checked exceptions are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw e;
      }
      throw new CreationException(e);
    }
  }

  public Scheduled.ApplicationNotRunning get(CreationalContext creationalContext) {
    // The creational context argument is ignored, and a fresh one built for this bean is passed
    // instead.
    return (Scheduled.ApplicationNotRunning)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return Scheduled.ApplicationNotRunning.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null) return false;
    // Any InjectableBean with the same identifier is equal, even one of another class. Because
    // hashCode returns a fixed value, it stays consistent with this rule.
    return object instanceof InjectableBean ? getIdentifier().equals(((InjectableBean)object).getIdentifier()) : false;
  }

  public int hashCode() {
    return 98195756;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
