/*
 * Registers PromptManagerImpl with the Arc container as a singleton bean and builds its one
 * instance. The constructor stores suppliers for four dependencies. It builds its own providers
 * for an Instance of CurrentIdentityAssociation and for the @All list of PromptFilter beans, and
 * records the six types the bean can be injected as. When an instance is requested, get asks the
 * active Singleton context, which returns the shared instance or calls create to make it. create
 * runs doCreate, which resolves all seven dependencies and passes them to the PromptManagerImpl
 * constructor.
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

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class PromptManagerImpl_Bean implements InjectableBean, Supplier {
   /**
    * The six bean types, built once in the constructor and returned unchanged by getTypes.
    */
   private final Set types;

   /**
    * Each supplier field yields an InjectableReferenceProvider rather than the dependency itself;
    * doCreate calls get on that provider with a child context.
    */
   private final Supplier responseHandlersSupplier;

   /**
    * Built in the constructor, not passed in; the FixedValueSupplier hands doCreate the same
    * ListProvider every time.
    */
   private final Supplier filtersSupplier;

   private final Supplier metadataSupplier;

   private final Supplier vertxSupplier;

   private final Supplier connectionManagerSupplier;

   private final Supplier objectMapperSupplier;

   /**
    * Also built in the constructor; wraps one InstanceProvider, so every doCreate call shares it.
    */
   private final Supplier identitySupplier;

   /**
    * The parameter order differs from the field order, and the identity and filter suppliers are
    * not parameters at all.
    */
   public PromptManagerImpl_Bean(final Supplier metadataSupplier, final Supplier vertxSupplier,
                                  final Supplier objectMapperSupplier,
                                  final Supplier connectionManagerSupplier,
                                  final Supplier responseHandlersSupplier) {
      try {
         // Used for the bean-type lookups below; the injection-point lookups call
         // getContextClassLoader again, which on the same thread returns this same loader.
         final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.metadataSupplier = metadataSupplier;
         this.vertxSupplier = vertxSupplier;
         this.objectMapperSupplier = objectMapperSupplier;
         this.connectionManagerSupplier = connectionManagerSupplier;
         // Instance<CurrentIdentityAssociation> injection point
         final Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         // Passing false loads the class without running its static initializers; a missing class
         // raises ClassNotFoundException, which the catch below rethrows.
         final Type[] identityTypeArgs = new Type[]{Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, Thread.currentThread().getContextClassLoader())};
         final Object instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
         // A null owner type gives the plain parameterized type
         // Instance<CurrentIdentityAssociation>, which the provider resolves against.
         final ParameterizedTypeImpl identityType = new ParameterizedTypeImpl((Type)instanceClass, identityTypeArgs, (Type)null);
         final Set identityAnnotations = Set.of();
         final InstanceProvider identityProvider = new InstanceProvider(identityType, defaultQualifiers, null, identityAnnotations, null, 4, false);
         this.identitySupplier = new FixedValueSupplier(identityProvider);
         this.responseHandlersSupplier = responseHandlersSupplier;
         // @All List<PromptFilter> injection point
         final Type[] filterTypeArgs = new Type[]{Class.forName("io.quarkiverse.mcp.server.PromptFilter", false, Thread.currentThread().getContextClassLoader())};
         // The list type List<PromptFilter> and the element class on the next line are given to
         // ListProvider separately.
         final ParameterizedTypeImpl filtersType = new ParameterizedTypeImpl(List.class, filterTypeArgs, null);
         final Object filterClass = Class.forName("io.quarkiverse.mcp.server.PromptFilter", false, Thread.currentThread().getContextClassLoader());
         final HashSet filterQualifiers = new HashSet();
         final All_ArcAnnotationLiteral allLiteral = All_ArcAnnotationLiteral.INSTANCE;
         // With the @All qualifier, the provider collects every matching PromptFilter bean into
         // the list instead of requiring exactly one.
         filterQualifiers.add(allLiteral);
         final ListProvider filtersProvider = new ListProvider((Type)filterClass, filtersType, filterQualifiers, null, null, null, 6, false, false);
         this.filtersSupplier = new FixedValueSupplier(filtersProvider);
         // The slot order has no meaning, because Sets.of turns the array into a set.
         final Object[] beanTypes = new Object[6];
         beanTypes[0] = Class.forName("io.quarkiverse.mcp.server.runtime.PromptManagerImpl", false, classLoader);
         final Type[] featureManagerArgs = new Type[]{Class.forName("io.quarkiverse.mcp.server.PromptManager$PromptInfo", false, classLoader)};
         final Object featureManagerClass = Class.forName("io.quarkiverse.mcp.server.FeatureManager", false, classLoader);
         beanTypes[1] = new ParameterizedTypeImpl((Type)featureManagerClass, featureManagerArgs, (Type)null);
         final Type[] iterableArgs = new Type[]{Class.forName("io.quarkiverse.mcp.server.PromptManager$PromptInfo", false, classLoader)};
         beanTypes[2] = new ParameterizedTypeImpl(Iterable.class, iterableArgs, null);
         beanTypes[3] = Class.forName("io.quarkiverse.mcp.server.PromptManager", false, classLoader);
         beanTypes[4] = Object.class;
         final Type[] featureManagerBaseArgs = new Type[]{Class.forName("io.quarkiverse.mcp.server.PromptResponse", false, classLoader), Class.forName("io.quarkiverse.mcp.server.PromptManager$PromptInfo", false, classLoader)};
         final Object featureManagerBaseClass = Class.forName("io.quarkiverse.mcp.server.runtime.FeatureManagerBase", false, classLoader);
         beanTypes[5] = new ParameterizedTypeImpl((Type)featureManagerBaseClass, featureManagerBaseArgs, (Type)null);
         this.types = Sets.of(beanTypes);
      } catch (Throwable t) {
         // Rethrows the original throwable, for example a ClassNotFoundException, unwrapped; the
         // throw statement also lets the compiler accept that every final field is assigned.
         throw sneakyThrow(t);
      }

   }

   /**
    * equals compares this string, so any bean reporting the same identifier counts as the same
    * bean.
    */
   public String getIdentifier() {
      return "Xc7yxyj_Hyjm__4Vn4av49dVOY0";
   }

   /**
    * The Supplier view returns the bean object itself, not a PromptManagerImpl instance.
    */
   public Object get() {
      return this;
   }

   private PromptManagerImpl doCreate(final CreationalContext context) {
      final Object metadataProvider = this.metadataSupplier.get();
      // A child context ties each dependent instance to the one being created, so it is released
      // together with the PromptManagerImpl.
      final CreationalContextImpl metadataContext = CreationalContextImpl.child((InjectableReferenceProvider)metadataProvider, context);
      final Object metadata = ((InjectableReferenceProvider)metadataProvider).get(metadataContext);
      final Object vertxProvider = this.vertxSupplier.get();
      final CreationalContextImpl vertxContext = CreationalContextImpl.child((InjectableReferenceProvider)vertxProvider, context);
      final Object vertx = ((InjectableReferenceProvider)vertxProvider).get(vertxContext);
      final Object objectMapperProvider = this.objectMapperSupplier.get();
      final CreationalContextImpl objectMapperContext = CreationalContextImpl.child((InjectableReferenceProvider)objectMapperProvider, context);
      final Object objectMapper = ((InjectableReferenceProvider)objectMapperProvider).get(objectMapperContext);
      final Object connectionManagerProvider = this.connectionManagerSupplier.get();
      final CreationalContextImpl connectionManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)connectionManagerProvider, context);
      final Object connectionManager = ((InjectableReferenceProvider)connectionManagerProvider).get(connectionManagerContext);
      final Object identityProvider = this.identitySupplier.get();
      final CreationalContextImpl identityContext = CreationalContextImpl.child((InjectableReferenceProvider)identityProvider, context);
      final Object identity = ((InjectableReferenceProvider)identityProvider).get(identityContext);
      final Object responseHandlersProvider = this.responseHandlersSupplier.get();
      final CreationalContextImpl responseHandlersContext = CreationalContextImpl.child((InjectableReferenceProvider)responseHandlersProvider, context);
      final Object responseHandlers = ((InjectableReferenceProvider)responseHandlersProvider).get(responseHandlersContext);
      final Object filtersProvider = this.filtersSupplier.get();
      final CreationalContextImpl filtersContext = CreationalContextImpl.child((InjectableReferenceProvider)filtersProvider, context);
      final Object filters = ((InjectableReferenceProvider)filtersProvider).get(filtersContext);
      // The arguments follow the constructor's order; if a provider returns an object of the wrong
      // type, the casts throw ClassCastException.
      return new PromptManagerImpl((McpMetadata)metadata, (Vertx)vertx, (ObjectMapper)objectMapper, (ConnectionManager)connectionManager, (Instance)identity, (ResponseHandlers)responseHandlers, (List)filters);
   }

   public PromptManagerImpl create(final CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         // Unchecked exceptions pass through unchanged, while checked ones are wrapped in
         // CreationException, the CDI type for failed creation.
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public PromptManagerImpl get(final CreationalContext context) {
      final ArcContainer container = Arc.container();
      // The context passed in is not used; a fresh one bound to this bean is created for each
      // lookup.
      final CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The Singleton context returns the instance it already holds, or calls create to make it
      // the first time.
      return (PromptManagerImpl)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Singleton gives one shared instance with no client proxy in front of it.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return PromptManagerImpl.class;
   }

   /**
    * Returning false keeps the bean always eligible for injection.
    */
   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any other InjectableBean whose identifier matches is treated as equal, whatever its
         // class.
         return other instanceof InjectableBean ? "Xc7yxyj_Hyjm__4Vn4av49dVOY0".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      // A fixed value keeps hashCode consistent with equals, since all equal beans share one
      // identifier.
      return -1446026341;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      // Because of erasure, the cast to T has no effect at run time, so the exception escapes
      // without being declared; the RuntimeException return type lets callers write throw
      // sneakyThrow(t).
      throw (T) t;
   }
}
