/*
 * Delivers ShutdownEvent notifications to the shutdown method of the
 * Scheduled.ApplicationNotRunning singleton. The supplier given to the constructor yields the
 * declaring bean. On each notify that bean serves as the key into the active Singleton context,
 * where an existing instance is reused or a new one is created before the event is cast and passed
 * on. getDeclaringBeanIdentifier returns the same identifier as the bean, which ties this observer
 * to it.
 */
package io.quarkus.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class Scheduled_ApplicationNotRunning_Observer_shutdown_EgIS_O8u_1J6einH1QgUxg4hlPI implements InjectableObserverMethod {
  private final Type observedType;

  private final Supplier declaringProviderSupplier;

  @Override
  public Type getObservedType() {
    return this.observedType;
  }

  @Override
  public Class getBeanClass() {
    return Scheduled.ApplicationNotRunning.class;
  }

  @Override
  public void notify(EventContext eventContext) {
    // The supplier is read on every notification rather than once in the constructor.
    Object declaringBean = this.declaringProviderSupplier.get();
    InjectableContext activeContext = Arc.container().getActiveContext(Singleton.class);
    // With no active Singleton context the event is dropped silently and no instance is made.
    if (activeContext == null) {
      return;
    } 
    // The one-argument get only looks up an existing instance. When it returns null, the
    // two-argument get with a new creational context creates one.
    Object receiver = activeContext.get((Contextual) declaringBean);
    if (receiver == null) {
      receiver = activeContext.get((Contextual) declaringBean, new CreationalContextImpl<>((Contextual) declaringBean));
    }
    Object event = eventContext.getEvent();
    ((Scheduled.ApplicationNotRunning) receiver).shutdown((ShutdownEvent) event);
  }

  @Override
  public String getDeclaringBeanIdentifier() {
    return "RCgqgkDIbzmg6Ce-FwawDCOJpP8";
  }

  @Override
  public String toString() {
    return "Observer [method=io.quarkus.scheduler.Scheduled$ApplicationNotRunning#shutdown(io.quarkus.runtime.ShutdownEvent)]";
  }

  public Scheduled_ApplicationNotRunning_Observer_shutdown_EgIS_O8u_1J6einH1QgUxg4hlPI(Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // The observed type is loaded without initialization, and a load failure is rethrown
      // unchecked through rethrow$.
      this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false, Thread.currentThread().getContextClassLoader());
    }
    catch(Throwable t) {
      throw rethrow$(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
