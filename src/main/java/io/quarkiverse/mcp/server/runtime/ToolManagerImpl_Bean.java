/*
 * Describes and builds the single ToolManagerImpl instance for the Arc CDI container. The
 * constructor does three things: it stores the suppliers it receives, builds three more suppliers
 * itself, and records the six types the bean can be injected as, looking up classes by name
 * through the thread context class loader. When a reference is needed, get asks the active
 * Singleton context, which calls create when it holds no instance yet. create runs doCreate, which
 * takes one object from each of the eight suppliers' providers and passes them to the
 * ToolManagerImpl constructor. Equality and hashing depend only on the fixed identifier string.
 */
package io.quarkiverse.mcp.server.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Serves as the container's bean metadata for ToolManagerImpl, and as a Supplier whose get returns
 * this same object.
 */
public class ToolManagerImpl_Bean implements InjectableBean,Supplier {
   /**
    * Filled once in the constructor; getTypes hands back this same set on every call.
    */
   private final Set types;
   /**
    * Suppliers 1, 2, 3, 4 and 6 come in through the constructor. Suppliers 5, 7 and 8 are built
    * there as FixedValueSupplier wrappers around a provider created once.
    */
   private final Supplier injectProviderSupplier5;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier8;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier7;
   private final Supplier injectProviderSupplier6;
   private final Supplier injectProviderSupplier4;

   /**
    * The parameter list skips 5, 7 and 8 because the constructor builds those providers itself.
    */
   public ToolManagerImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier6) {
      try {
         // Used for the six bean-type lookups below. The provider lookups read the context loader
         // again, but on the same thread that yields the same loader.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.injectProviderSupplier4 = injectProviderSupplier4;
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Type[] identityTypeArgs = new Type[1];
         // Passing false to Class.forName loads the class without running its static initializers.
         identityTypeArgs[0] = Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, Thread.currentThread().getContextClassLoader());
         Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceClass, identityTypeArgs, null);
         Set emptySet = Set.of();
         // Describes an injected Instance<CurrentIdentityAssociation> with default qualifiers.
         // Through Instance, the identity association is looked up when the bean uses it rather
         // than during creation.
         InstanceProvider instanceProvider = new InstanceProvider(instanceType, defaultQualifiers, null, emptySet, null, 4, false);
         this.injectProviderSupplier5 = new FixedValueSupplier(instanceProvider);
         this.injectProviderSupplier6 = injectProviderSupplier6;
         Type[] filterTypeArgs = new Type[1];
         filterTypeArgs[0] = Class.forName("io.quarkiverse.mcp.server.ToolFilter", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl filterListType = new ParameterizedTypeImpl(List.class, filterTypeArgs, null);
         Class filterClass = Class.forName("io.quarkiverse.mcp.server.ToolFilter", false, Thread.currentThread().getContextClassLoader());
         HashSet filterQualifiers = new HashSet();
         All_ArcAnnotationLiteral filterAllLiteral = All_ArcAnnotationLiteral.INSTANCE;
         // The @All literal makes the ListProvider gather every ToolFilter bean into one List
         // instead of resolving a single bean.
         filterQualifiers.add(filterAllLiteral);
         ListProvider filterListProvider = new ListProvider(filterClass, filterListType, filterQualifiers, null, null, null, 6, false, false);
         this.injectProviderSupplier7 = new FixedValueSupplier(filterListProvider);
         Type[] customizerTypeArgs = new Type[1];
         customizerTypeArgs[0] = Class.forName("io.quarkiverse.mcp.server.runtime.SchemaGeneratorConfigCustomizer", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl customizerListType = new ParameterizedTypeImpl(List.class, customizerTypeArgs, null);
         Class customizerClass = Class.forName("io.quarkiverse.mcp.server.runtime.SchemaGeneratorConfigCustomizer", false, Thread.currentThread().getContextClassLoader());
         HashSet customizerQualifiers = new HashSet();
         All_ArcAnnotationLiteral customizerAllLiteral = All_ArcAnnotationLiteral.INSTANCE;
         // Customizers are collected the same way, as a List of all
         // SchemaGeneratorConfigCustomizer beans.
         customizerQualifiers.add(customizerAllLiteral);
         ListProvider customizerListProvider = new ListProvider(customizerClass, customizerListType, customizerQualifiers, null, null, null, 7, false, false);
         this.injectProviderSupplier8 = new FixedValueSupplier(customizerListProvider);
         // These six types decide which injection points this bean satisfies. For example, a field
         // typed FeatureManager<ToolInfo>, Iterable<ToolInfo> or ToolManager resolves to this
         // bean.
         Object[] beanTypes = new Object[6];
         Type[] featureManagerBaseArgs = new Type[2];
         featureManagerBaseArgs[0] = Class.forName("io.quarkiverse.mcp.server.ToolResponse", false, contextClassLoader);
         featureManagerBaseArgs[1] = Class.forName("io.quarkiverse.mcp.server.ToolManager$ToolInfo", false, contextClassLoader);
         Class rawType = Class.forName("io.quarkiverse.mcp.server.runtime.FeatureManagerBase", false, contextClassLoader);
         beanTypes[0] = new ParameterizedTypeImpl(rawType, featureManagerBaseArgs, null);
         Type[] featureManagerArgs = new Type[1];
         featureManagerArgs[0] = Class.forName("io.quarkiverse.mcp.server.ToolManager$ToolInfo", false, contextClassLoader);
         rawType = Class.forName("io.quarkiverse.mcp.server.FeatureManager", false, contextClassLoader);
         beanTypes[1] = new ParameterizedTypeImpl(rawType, featureManagerArgs, null);
         Type[] iterableArgs = new Type[1];
         iterableArgs[0] = Class.forName("io.quarkiverse.mcp.server.ToolManager$ToolInfo", false, contextClassLoader);
         beanTypes[2] = new ParameterizedTypeImpl(Iterable.class, iterableArgs, null);
         beanTypes[3] = Class.forName("io.quarkiverse.mcp.server.ToolManager", false, contextClassLoader);
         beanTypes[4] = Object.class;
         beanTypes[5] = Class.forName("io.quarkiverse.mcp.server.runtime.ToolManagerImpl", false, contextClassLoader);
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         // Any failure, including a checked ClassNotFoundException, is rethrown unchanged rather
         // than wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * equals compares this string, so it identifies the bean independently of the Java object.
    */
   public String getIdentifier() {
      return "t_iDeZAjP7GfgKt1PhBAdtmbXr0";
   }

   /**
    * Returns the metadata object itself, not a ToolManagerImpl.
    */
   public Object get() {
      return this;
   }

   /**
    * Resolves the eight dependencies in the order the ToolManagerImpl constructor takes them. Each
    * dependency gets a child of the given creational context, so objects created for it are tied
    * to this bean's creation.
    */
   private ToolManagerImpl doCreate(CreationalContext context) {
      Object metadataProvider = this.injectProviderSupplier1.get();
      CreationalContextImpl metadataContext = CreationalContextImpl.child((InjectableReferenceProvider)metadataProvider, context);
      Object metadata = ((InjectableReferenceProvider)metadataProvider).get(metadataContext);
      Object vertxProvider = this.injectProviderSupplier2.get();
      CreationalContextImpl vertxContext = CreationalContextImpl.child((InjectableReferenceProvider)vertxProvider, context);
      Object vertx = ((InjectableReferenceProvider)vertxProvider).get(vertxContext);
      Object mapperProvider = this.injectProviderSupplier3.get();
      CreationalContextImpl mapperContext = CreationalContextImpl.child((InjectableReferenceProvider)mapperProvider, context);
      Object mapper = ((InjectableReferenceProvider)mapperProvider).get(mapperContext);
      Object connectionManagerProvider = this.injectProviderSupplier4.get();
      CreationalContextImpl connectionManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)connectionManagerProvider, context);
      Object connectionManager = ((InjectableReferenceProvider)connectionManagerProvider).get(connectionManagerContext);
      // The identity provider yields an Instance handle, not the association itself.
      Object identityProvider = this.injectProviderSupplier5.get();
      CreationalContextImpl identityContext = CreationalContextImpl.child((InjectableReferenceProvider)identityProvider, context);
      Object identityAssociation = ((InjectableReferenceProvider)identityProvider).get(identityContext);
      Object responseHandlersProvider = this.injectProviderSupplier6.get();
      CreationalContextImpl responseHandlersContext = CreationalContextImpl.child((InjectableReferenceProvider)responseHandlersProvider, context);
      Object responseHandlers = ((InjectableReferenceProvider)responseHandlersProvider).get(responseHandlersContext);
      // Filters and customizers arrive as Lists built by the ListProviders from the constructor.
      Object filtersProvider = this.injectProviderSupplier7.get();
      CreationalContextImpl filtersContext = CreationalContextImpl.child((InjectableReferenceProvider)filtersProvider, context);
      Object filters = ((InjectableReferenceProvider)filtersProvider).get(filtersContext);
      Object customizersProvider = this.injectProviderSupplier8.get();
      CreationalContextImpl customizersContext = CreationalContextImpl.child((InjectableReferenceProvider)customizersProvider, context);
      Object customizers = ((InjectableReferenceProvider)customizersProvider).get(customizersContext);
      // Each cast must match what its supplier produces; if a supplier is wired to the wrong
      // provider, this line fails with a ClassCastException.
      return new ToolManagerImpl((McpMetadata)metadata, (Vertx)vertx, (ObjectMapper)mapper, (ConnectionManager)connectionManager, (Instance)identityAssociation, (ResponseHandlers)responseHandlers, (List)filters, (List)customizers);
   }

   /**
    * Exceptions from doCreate are handled in two steps: unchecked ones propagate unchanged and
    * checked ones become CreationException. The outer catch then rethrows whatever results without
    * further wrapping.
    */
   public ToolManagerImpl create(CreationalContext context) {
      try {
         ToolManagerImpl instance;
         try {
            instance = this.doCreate(context);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
            }

            // Checked exceptions are wrapped here so callers of create see a CDI creation failure.
            throw new CreationException(e);
         }

         return instance;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The given context is not used. A fresh CreationalContextImpl is made on each call, and the
    * Singleton context either returns the existing instance or calls create with it.
    */
   public ToolManagerImpl get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // Fails if no Singleton context is active, for example before the container has started.
      Context activeContext = container.getActiveContext(Singleton.class);
      return (ToolManagerImpl)activeContext.get(this, creationalContext);
   }

   /**
    * Returns the six types recorded in the constructor.
    */
   public Set getTypes() {
      return this.types;
   }

   /**
    * Singleton scope means one shared ToolManagerImpl is created on first request and kept by the
    * container.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ToolManagerImpl.class;
   }

   /**
    * Always false, so this bean is never excluded from resolution.
    */
   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean reporting the same identifier counts as equal, even if it is a different
    * object or class.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         return other instanceof InjectableBean ? "t_iDeZAjP7GfgKt1PhBAdtmbXr0".equals(((InjectableBean)other).getIdentifier()) : false;
      } else {
         return false;
      }
   }

   /**
    * A constant keeps hashCode consistent with equals, since every bean equal to this one shares
    * the identifier and so this value.
    */
   public int hashCode() {
      return -240537201;
   }

   /**
    * Delegates formatting to Arc's shared bean description.
    */
   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchecked, so checked exceptions need no declaration.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so the original throwable is thrown as-is.
      // Callers write "throw rethrow(...)" only so the compiler treats the statement as ending the
      // method.
      throw (T) thrown;
   }
}
