/*
 * Supplies the container with the recipe for the singleton PromptCompletionManagerImpl. Six
 * suppliers come in through the constructor, and a seventh, at position 6, is built locally for
 * Instance<CurrentIdentityAssociation>. doCreate pulls references from suppliers 1 to 7 in order:
 * metadata, Vertx, ObjectMapper, connection manager, prompt manager, identity associations and
 * response handlers. It then builds the manager from them. get() goes through the active Singleton
 * context so only one instance exists, and equality rests solely on the identifier string.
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
 * get() on the Supplier side returns this bean object itself, not a manager instance.
 */
public class PromptCompletionManagerImpl_Bean implements InjectableBean, Supplier
{
  private final Set types;

  private final Supplier injectProviderSupplier3;

  /**
   * Supplier 7 comes from the caller even though it is numbered after the locally built supplier
   * 6; doCreate reads it last to obtain the response handlers.
   */
  private final Supplier injectProviderSupplier7;

  private final Supplier injectProviderSupplier4;

  private final Supplier injectProviderSupplier1;

  private final Supplier injectProviderSupplier2;

  /**
   * Supplier 5 feeds the prompt-manager reference, which doCreate casts to PromptManagerImpl
   * rather than to an interface, so that supplier must yield the concrete class.
   */
  private final Supplier injectProviderSupplier5;

  /**
   * Built in the constructor rather than passed in, which is why the constructor parameters jump
   * from 5 to 7.
   */
  private final Supplier injectProviderSupplier6;

  /**
   * Parameter order is positional and must match the numbering; mixing up suppliers only shows up
   * later as a ClassCastException in doCreate.
   */
  public PromptCompletionManagerImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier7)
  {
    try
    {
      // This loader resolves the bean types; the identity-association lines fetch the context
      // loader again on the same thread, so they get the same loader.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      this.injectProviderSupplier4 = injectProviderSupplier4;
      this.injectProviderSupplier5 = injectProviderSupplier5;
      // Provider for Instance<CurrentIdentityAssociation>
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Type identityAssociationType = Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, Thread.currentThread().getContextClassLoader());
      Type[] typeArguments = new Type[1];
      typeArguments[0] = identityAssociationType;
      // Both Class.forName calls pass false, so the classes are loaded but not initialized, and a
      // missing class ends up in the catch below.
      Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      Type instanceType = new ParameterizedTypeImpl(instanceClass, typeArguments, null);
      InstanceProvider instanceProvider = new InstanceProvider(instanceType, qualifiers, null, Set.of(), null, 5, false);
      // Wrapping in FixedValueSupplier means every creation reuses this single InstanceProvider
      // instead of building a new one.
      this.injectProviderSupplier6 = new FixedValueSupplier(instanceProvider);
      this.injectProviderSupplier7 = injectProviderSupplier7;
      // The registered types include CompletionManagerBase and FeatureManagerBase with
      // CompletionResponse and CompletionInfo, so injection points of any of these types can
      // resolve to this bean.
      this.types = Sets.of(new Type[] { Class.forName("io.quarkiverse.mcp.server.runtime.PromptCompletionManagerImpl", false, classLoader), Class.forName("io.quarkiverse.mcp.server.PromptCompletionManager", false, classLoader), Class.forName("io.quarkiverse.mcp.server.runtime.CompletionManagerBase", false, classLoader), Class.forName("io.quarkiverse.mcp.server.CompletionManager", false, classLoader), new ParameterizedTypeImpl(Class.forName("io.quarkiverse.mcp.server.runtime.FeatureManagerBase", false, classLoader), new Type[] { Class.forName("io.quarkiverse.mcp.server.CompletionResponse", false, classLoader) , Class.forName("io.quarkiverse.mcp.server.CompletionManager$CompletionInfo", false, classLoader) }, null), new ParameterizedTypeImpl(Class.forName("io.quarkiverse.mcp.server.FeatureManager", false, classLoader), new Type[] { Class.forName("io.quarkiverse.mcp.server.CompletionManager$CompletionInfo", false, classLoader) }, null), new ParameterizedTypeImpl(Iterable.class, new Type[] { Class.forName("io.quarkiverse.mcp.server.CompletionManager$CompletionInfo", false, classLoader) }, null), Object.class });
    }
    catch ( Throwable t )
    {
      // rethrow is needed because Class.forName throws checked exceptions that this constructor
      // does not declare.
      throw rethrow(t);
    }
  }

  @Override()
  public String getIdentifier()
  {
    return "COpskScVZsCJ6P9WoNyxQeaN8m8";
  }

  @Override()
  public Object get()
  {
    return this;
  }

  /**
   * References are taken in supplier order 1 to 7, and each gets a child creational context of the
   * one passed in, so dependents can be released with this bean.
   */
  private PromptCompletionManagerImpl doCreate(CreationalContext creationalContext)
  {
    Object metadata;
    Object vertx;
    Object objectMapper;
    Object connectionManager;
    Object promptManager;
    Object identityAssociations;
    Object responseHandlers;

    {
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
      promptManager = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier6.get();
      identityAssociations = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    {
      InjectableReferenceProvider ip = (InjectableReferenceProvider) this.injectProviderSupplier7.get();
      responseHandlers = ip.get(CreationalContextImpl.child(ip, creationalContext));
    }
    // The constructor arguments follow the same order as the suppliers; a cast failure here points
    // to a supplier wired to the wrong position.
    return new PromptCompletionManagerImpl(((McpMetadata) metadata), ((Vertx) vertx), ((ObjectMapper) objectMapper), ((ConnectionManager) connectionManager), ((PromptManagerImpl) promptManager), ((Instance) identityAssociations), ((ResponseHandlers) responseHandlers));
  }

  @Override()
  public PromptCompletionManagerImpl create(CreationalContext creationalContext)
  {
    try
    {
      try
      {
        // Only create() calls doCreate, and it adds the exception handling below.
        return doCreate(creationalContext);
      }
      catch ( Exception e )
      {
        // Unchecked exceptions escape as they are, while checked exceptions are wrapped in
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
      // Catching Throwable also passes Errors on unchanged, through the same unchecked rethrow.
      throw rethrow(t);
    }
  }

  @Override()
  public PromptCompletionManagerImpl get(CreationalContext creationalContext)
  {
    // A new CreationalContextImpl for this bean replaces the argument, and the Singleton context
    // decides whether create() runs or a stored instance is returned.
    return ((PromptCompletionManagerImpl) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)));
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
    return PromptCompletionManagerImpl.class;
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
      // Equality compares identifiers only, so two bean objects with this identifier are
      // interchangeable as map or set keys.
      return "COpskScVZsCJ6P9WoNyxQeaN8m8".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override()
  public int hashCode()
  {
    // A fixed hash matches the identifier-based equals, because any bean equal to this one shares
    // that identifier and so this hash.
    return 1275500546;
  }

  @Override()
  public String toString()
  {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable x) throws T
  {
    // Because of erasure the cast to T has no runtime effect, so x is thrown as is and the
    // declared return value is never produced.
    throw (T) x;

  }
}
