/*
 * Tells the dependency-injection container how to build and hand out the singleton
 * NotificationManagerImpl. The constructor stores the five suppliers it is given, builds supplier 5
 * itself for Instance<CurrentIdentityAssociation>, and records the bean's type set by loading
 * classes by name. create() delegates to doCreate(), which takes one reference from each supplier
 * in order 1 to 6 and passes them to the NotificationManagerImpl constructor in that same order.
 * get() asks the active Singleton context, which reuses an existing instance or calls create().
 * Equality and hashing depend only on a fixed identifier string and a constant.
 */
package io.quarkiverse.mcp.server.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Implementing Supplier lets this bean object itself be handed out wherever a supplier of it is
 * expected; get() simply returns this.
 */
public class NotificationManagerImpl_Bean implements InjectableBean, Supplier
{
  private final Set types;

  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier4;

  private final Supplier injectProviderSupplier1;

  /**
   * Unlike the other suppliers, this one is built in the constructor rather than passed in, and
   * doCreate reads it fifth to obtain the identity-association Instance.
   */
  private final Supplier injectProviderSupplier5;

  private final Supplier injectProviderSupplier6;

  /**
   * Supplier 5 is missing from the parameters because the constructor creates it locally; callers
   * must pass the other five in this positional order.
   */
  public NotificationManagerImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier6)
  {
    try
    {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      this.injectProviderSupplier4 = injectProviderSupplier4;
      // Provider for Instance<CurrentIdentityAssociation>
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      // Loading with initialize=false avoids running static initializers; a missing class raises
      // ClassNotFoundException, which the catch below rethrows unchecked.
      Type identityAssociationType = Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, Thread.currentThread().getContextClassLoader());
      Type[] typeArguments = new Type[1];
      typeArguments[0] = identityAssociationType;
      Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      Type instanceType = new ParameterizedTypeImpl(instanceClass, typeArguments, null);
      InstanceProvider instanceProvider = new InstanceProvider(instanceType, qualifiers, null, Set.of(), null, 4, false);
      // FixedValueSupplier makes every get() return this same InstanceProvider, so one provider
      // serves all creations of the bean.
      this.injectProviderSupplier5 = new FixedValueSupplier(instanceProvider);
      this.injectProviderSupplier6 = injectProviderSupplier6;
      // These are the types the bean is registered under: the implementation class, the
      // NotificationManager interface, FeatureManager and Iterable over NotificationInfo,
      // FeatureManagerBase with Void and NotificationInfo, and Object.
      this.types = Sets.of(new Type[] { new ParameterizedTypeImpl(Class.forName("io.quarkiverse.mcp.server.runtime.FeatureManagerBase", false, classLoader), new Type[] { Void.class , Class.forName("io.quarkiverse.mcp.server.NotificationManager$NotificationInfo", false, classLoader) }, null), Class.forName("io.quarkiverse.mcp.server.NotificationManager", false, classLoader), new ParameterizedTypeImpl(Class.forName("io.quarkiverse.mcp.server.FeatureManager", false, classLoader), new Type[] { Class.forName("io.quarkiverse.mcp.server.NotificationManager$NotificationInfo", false, classLoader) }, null), new ParameterizedTypeImpl(Iterable.class, new Type[] { Class.forName("io.quarkiverse.mcp.server.NotificationManager$NotificationInfo", false, classLoader) }, null), Object.class, Class.forName("io.quarkiverse.mcp.server.runtime.NotificationManagerImpl", false, classLoader) });
    }
    catch ( Throwable t )
    {
      // rethrow lets checked exceptions such as ClassNotFoundException leave a constructor that
      // declares none.
      throw rethrow(t);
    }
  }

  @Override()
  public String getIdentifier()
  {
    return "RfjAYFh2Zsl3T8gVn5gEJKZF6k0";
  }

  @Override()
  public Object get()
  {
    return this;
  }

  private NotificationManagerImpl doCreate(CreationalContext creationalContext)
  {
    Object metadata;
    Object vertx;
    Object objectMapper;
    Object connectionManager;
    Object identityAssociations;
    Object responseHandlers;

    {
      // Each block gets its provider, then requests the reference with a child creational context
      // so dependent objects stay tied to this bean's context for later release.
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
      metadata = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
      vertx = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
      objectMapper = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
      connectionManager = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
      identityAssociations = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier6.get();
      responseHandlers = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    // The casts assume each supplier yields the matching type; a wrong supplier order fails here
    // with ClassCastException.
    return new NotificationManagerImpl(((McpMetadata) metadata), ((Vertx) vertx), ((ObjectMapper) objectMapper), ((ConnectionManager) connectionManager), ((Instance) identityAssociations), ((ResponseHandlers) responseHandlers));
  }

  @Override()
  public NotificationManagerImpl create(CreationalContext creationalContext)
  {
    try
    {
      try
      {
        return doCreate(creationalContext);
      }
      catch ( Exception e )
      {
        // Runtime exceptions pass through unchanged, while checked ones are wrapped in
        // CreationException.
        if ( e instanceof RuntimeException )
        {
          throw e;
        }
        throw new CreationException(e);
      }
    }
    catch ( Throwable t )
    {
      // The outer catch also covers Errors and the rethrown exceptions, and passes them on without
      // wrapping.
      throw rethrow(t);
    }
  }

  @Override()
  public NotificationManagerImpl get(CreationalContext creationalContext)
  {
    // The caller's creationalContext is ignored; a new CreationalContextImpl for this bean is
    // passed, and the Singleton context returns the stored instance or invokes create() once.
    return ((NotificationManagerImpl) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)));
  }

  @Override()
  public Set getTypes()
  {
    return this.types;
  }

  @Override()
  public Class getScope()
  {
    return Singleton.class;
  }

  @Override()
  public Class getBeanClass()
  {
    return NotificationManagerImpl.class;
  }

  @Override()
  public boolean isSuppressed()
  {
    return false;
  }

  @Override()
  public boolean equals(Object other)
  {
    if ( this == other )
    {
      return true;
    }
    if ( other == null )
    {
      return false;
    }
    if ( other instanceof InjectableBean )
    {
      // Any InjectableBean reporting the same identifier counts as equal, even if it is a
      // different class.
      return "RfjAYFh2Zsl3T8gVn5gEJKZF6k0".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override()
  public int hashCode()
  {
    // A constant hash stays consistent with equals, since equal beans share the identifier and
    // therefore this value.
    return -924647116;
  }

  @Override()
  public String toString()
  {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable x) throws T
  {
    // T is erased, so the cast does nothing at runtime and the original throwable is thrown
    // unchanged; the RuntimeException return type is never produced and only lets callers write
    // throw rethrow(t).
    throw (T) x;

  }
}
