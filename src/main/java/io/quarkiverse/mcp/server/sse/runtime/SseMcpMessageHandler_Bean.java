/*
 * Supplies SseMcpMessageHandler as a singleton bean and creates it through the handler's
 * fifteen-parameter constructor. The constructor takes thirteen suppliers and builds the rest
 * itself: a CurrentInjectionPointProvider around the config supplier, a ListProvider for every
 * InitialCheck and an InstanceProvider for CurrentIdentityAssociation. get asks the active
 * Singleton context for the instance, which by the CDI context contract calls create when none is
 * stored. create runs doCreate, which resolves every supplier in constructor parameter order and
 * passes the results to the constructor.
 */
package io.quarkiverse.mcp.server.sse.runtime;

import io.quarkiverse.mcp.server.runtime.ConnectionManager;
import io.quarkiverse.mcp.server.runtime.McpMetadata;
import io.quarkiverse.mcp.server.runtime.NotificationManagerImpl;
import io.quarkiverse.mcp.server.runtime.PromptCompletionManagerImpl;
import io.quarkiverse.mcp.server.runtime.PromptManagerImpl;
import io.quarkiverse.mcp.server.runtime.ResourceManagerImpl;
import io.quarkiverse.mcp.server.runtime.ResourceTemplateCompletionManagerImpl;
import io.quarkiverse.mcp.server.runtime.ResourceTemplateManagerImpl;
import io.quarkiverse.mcp.server.runtime.ResponseHandlers;
import io.quarkiverse.mcp.server.runtime.ToolManagerImpl;
import io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig;
import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for SseMcpMessageHandler, created through its 15-parameter constructor.
 */
public class SseMcpMessageHandler_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Bean types used for type-safe resolution, built once in the constructor.
     */
    private final Set types;
    /**
     * Holds the CurrentInjectionPointProvider that wraps the config delegate, not the delegate
     * itself.
     */
    private final Supplier mcpServersRuntimeConfigSupplier;
    private final Supplier connectionManagerSupplier;
    private final Supplier promptManagerSupplier;
    private final Supplier toolManagerSupplier;
    private final Supplier resourceManagerSupplier;
    private final Supplier promptCompletionManagerSupplier;
    private final Supplier resourceTemplateManagerSupplier;
    private final Supplier resourceTemplateCompletionManagerSupplier;
    private final Supplier notificationManagerSupplier;
    private final Supplier responseHandlersSupplier;
    /**
     * Built in the constructor rather than passed in, and supplies the ListProvider for the
     * List<InitialCheck> parameter.
     */
    private final Supplier initialChecksSupplier;
    private final Supplier currentVertxRequestSupplier;
    /**
     * Built in the constructor, and supplies the InstanceProvider for the
     * Instance<CurrentIdentityAssociation> parameter.
     */
    private final Supplier identityInstanceSupplier;
    private final Supplier mcpMetadataSupplier;
    private final Supplier vertxSupplier;

    /**
     * The thirteen suppliers cover the arguments the caller resolves; the initial-check list and
     * the identity Instance are not among them. Each supplier must return an
     * InjectableReferenceProvider, because doCreate casts its result to that type.
     */
    public SseMcpMessageHandler_Bean(Supplier mcpServersRuntimeConfigDelegate, Supplier connectionManagerSupplier,
            Supplier promptManagerSupplier, Supplier toolManagerSupplier,
            Supplier resourceManagerSupplier, Supplier promptCompletionManagerSupplier,
            Supplier resourceTemplateManagerSupplier, Supplier resourceTemplateCompletionManagerSupplier,
            Supplier notificationManagerSupplier,
            Supplier responseHandlersSupplier, Supplier currentVertxRequestSupplier,
            Supplier mcpMetadataSupplier, Supplier vertxSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Injection point providers
            // Bean: SseMcpMessageHandler
            // Declaring class: io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler
            // Constructor (params: 15)
            // Param 0 - io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = Collections.emptySet();
            // Finds the handler constructor by its exact parameter types. If the constructor
            // changes, this array, the positions 0, 10 and 12 given to the providers below, and
            // the argument order in doCreate must all change together.
            Constructor constructor = Reflections.findConstructor(SseMcpMessageHandler.class,
                    new Class[]{McpServersRuntimeConfig.class, ConnectionManager.class, PromptManagerImpl.class,
                            ToolManagerImpl.class, ResourceManagerImpl.class, PromptCompletionManagerImpl.class,
                            ResourceTemplateManagerImpl.class, ResourceTemplateCompletionManagerImpl.class,
                            NotificationManagerImpl.class, ResponseHandlers.class, List.class, CurrentVertxRequest.class,
                            Instance.class, McpMetadata.class, Vertx.class});
            Class mcpServersRuntimeConfigClass = Class.forName(
                    "io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig", false, classLoader);
            // Wrapping the delegate lets the config bean see an injection point for parameter 0 of
            // this constructor, with default qualifiers and no annotations, while it is being
            // obtained.
            CurrentInjectionPointProvider mcpServersRuntimeConfigProvider = new CurrentInjectionPointProvider(
                    this, mcpServersRuntimeConfigDelegate, mcpServersRuntimeConfigClass, qualifiers, annotations, constructor, 0,
                    false);
            // The provider goes into a FixedValueSupplier so doCreate can read every argument the
            // same way, through a Supplier and then an InjectableReferenceProvider.
            mcpServersRuntimeConfigSupplier = new FixedValueSupplier<CurrentInjectionPointProvider>(
                    mcpServersRuntimeConfigProvider);
            // Param 1 - io.quarkiverse.mcp.server.runtime.ConnectionManager
            this.connectionManagerSupplier = connectionManagerSupplier;
            // Param 2 - io.quarkiverse.mcp.server.runtime.PromptManagerImpl
            this.promptManagerSupplier = promptManagerSupplier;
            // Param 3 - io.quarkiverse.mcp.server.runtime.ToolManagerImpl
            this.toolManagerSupplier = toolManagerSupplier;
            // Param 4 - io.quarkiverse.mcp.server.runtime.ResourceManagerImpl
            this.resourceManagerSupplier = resourceManagerSupplier;
            // Param 5 - io.quarkiverse.mcp.server.runtime.PromptCompletionManagerImpl
            this.promptCompletionManagerSupplier = promptCompletionManagerSupplier;
            // Param 6 - io.quarkiverse.mcp.server.runtime.ResourceTemplateManagerImpl
            this.resourceTemplateManagerSupplier = resourceTemplateManagerSupplier;
            // Param 7 - io.quarkiverse.mcp.server.runtime.ResourceTemplateCompletionManagerImpl
            this.resourceTemplateCompletionManagerSupplier = resourceTemplateCompletionManagerSupplier;
            // Param 8 - io.quarkiverse.mcp.server.runtime.NotificationManagerImpl
            this.notificationManagerSupplier = notificationManagerSupplier;
            // Param 9 - ResponseHandlers
            this.responseHandlersSupplier = responseHandlersSupplier;
            // Param 10 - List<InitialCheck>
            Type[] typeParams = new Type[1];
            typeParams[0] = Class.forName("io.quarkiverse.mcp.server.InitialCheck", false,
                    Thread.currentThread().getContextClassLoader());
            // Builds the List<InitialCheck> type that the ListProvider matches against.
            ParameterizedTypeImpl paramType = new ParameterizedTypeImpl(List.class, typeParams, null);
            Class initialCheckType = Class.forName("io.quarkiverse.mcp.server.InitialCheck", false,
                    Thread.currentThread().getContextClassLoader());
            HashSet providerQualifiers = new HashSet();
            // The All qualifier makes the list gather every InitialCheck bean instead of resolving
            // a single one.
            providerQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
            // 10 is this parameter's position in the constructor.
            ListProvider listProvider = new ListProvider(initialCheckType, paramType, providerQualifiers, null, null, null, 10,
                    false, false);
            initialChecksSupplier = new FixedValueSupplier<ListProvider>(listProvider);
            // Param 11 - CurrentVertxRequest
            this.currentVertxRequestSupplier = currentVertxRequestSupplier;
            // Param 12 - Instance<CurrentIdentityAssociation>
            Set identityQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] paramTypes = new Type[1];
            paramTypes[0] = Class.forName(
                    "io.quarkus.security.identity.CurrentIdentityAssociation", false,
                    Thread.currentThread().getContextClassLoader());
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance",
                    false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl type = new ParameterizedTypeImpl(
                    instanceClass, paramTypes, null);
            // Instance<CurrentIdentityAssociation> with default qualifiers at position 12;
            // resolving it yields an Instance handle, so the identity lookup waits until the
            // handler uses it.
            InstanceProvider instanceProvider = new InstanceProvider(type,
                    identityQualifiers, null, Set.of(), null, 12, false);
            identityInstanceSupplier = new FixedValueSupplier<InstanceProvider>(instanceProvider);
            // Param 13 - McpMetadata
            this.mcpMetadataSupplier = mcpMetadataSupplier;
            // Param 14 - io.vertx.core.Vertx
            this.vertxSupplier = vertxSupplier;
            // The handler resolves as its own class, Object, Handler<RoutingContext> and
            // McpMessageHandler<McpRequestImpl>; each generic type is built with
            // ParameterizedTypeImpl so resolution can match its type argument.
            types = Sets.of(Class.forName("io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler", false,
                    classLoader), Object.class, new ParameterizedTypeImpl(
                            Class.forName("io.vertx.core.Handler", false, classLoader),
                            new Type[]{Class.forName("io.vertx.ext.web.RoutingContext", false, classLoader)}, null),
                    new ParameterizedTypeImpl(
                            Class.forName("io.quarkiverse.mcp.server.runtime.McpMessageHandler", false, classLoader),
                            new Type[]{Class.forName("io.quarkiverse.mcp.server.runtime.McpRequestImpl", false, classLoader)},
                            null));
        } catch (Throwable t) {
            // Any failure, including ClassNotFoundException from Class.forName, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "uZOqa51_gqnVnSvmNVY86AtEe_4";
    }

    public Object get() {
        return this;
    }

    private io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler doCreate(CreationalContext creationalContext) {
        // Every argument resolves the same way: unwrap the supplier into an
        // InjectableReferenceProvider, make a child of the caller's context for it, and call get
        // with that child, so objects created for the argument are recorded under this handler's
        // creation.
        Supplier supplier = mcpServersRuntimeConfigSupplier;
        InjectableReferenceProvider reference = (InjectableReferenceProvider) supplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(reference, creationalContext);
        // Resolving through the CurrentInjectionPointProvider makes the parameter-0 injection
        // point current while the config is obtained.
        Object config = reference.get(childContext);
        // Arguments resolve strictly in constructor order, config first and Vertx last; if one
        // fails, the rest are not resolved and no handler is built.
        supplier = connectionManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object connectionManager = reference.get(childContext);
        supplier = promptManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object promptManager = reference.get(childContext);
        supplier = toolManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object toolManager = reference.get(childContext);
        supplier = resourceManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object resourceManager = reference.get(childContext);
        supplier = promptCompletionManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object promptCompletionManager = reference.get(childContext);
        supplier = resourceTemplateManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object resourceTemplateManager = reference.get(childContext);
        supplier = resourceTemplateCompletionManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object resourceTemplateCompletionManager = reference.get(childContext);
        supplier = notificationManagerSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object notificationManager = reference.get(childContext);
        supplier = responseHandlersSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object responseHandlers = reference.get(childContext);
        supplier = initialChecksSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        // Holds the InitialCheck beans gathered by the ListProvider.
        Object initialChecks = reference.get(childContext);
        supplier = currentVertxRequestSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object currentVertxRequest = reference.get(childContext);
        supplier = identityInstanceSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object identityInstance = reference.get(childContext);
        supplier = mcpMetadataSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object mcpMetadata = reference.get(childContext);
        supplier = vertxSupplier;
        reference = (InjectableReferenceProvider) supplier.get();
        childContext = CreationalContextImpl.child(reference, creationalContext);
        Object vertx = reference.get(childContext);
        // The casts follow the constructor's parameter types in order; a supplier yielding a value
        // of the wrong type fails here with ClassCastException before the constructor runs.
        return new io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler((McpServersRuntimeConfig) config,
                (ConnectionManager) connectionManager, (PromptManagerImpl) promptManager, (ToolManagerImpl) toolManager,
                (ResourceManagerImpl) resourceManager, (PromptCompletionManagerImpl) promptCompletionManager,
                (ResourceTemplateManagerImpl) resourceTemplateManager, (ResourceTemplateCompletionManagerImpl) resourceTemplateCompletionManager,
                (NotificationManagerImpl) notificationManager, (ResponseHandlers) responseHandlers, (List) initialChecks,
                (CurrentVertxRequest) currentVertxRequest, (Instance) identityInstance, (McpMetadata) mcpMetadata,
                (Vertx) vertx);
    }

    public io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones that escaped doCreate
            // are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    public io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler get(CreationalContext creationalContext) {
        // The Singleton context holds the instance. A new CreationalContextImpl owned by this bean
        // is passed, and the context returns the stored handler or builds one through create, so
        // repeated calls yield the same object.
        Context context = Arc.container().getActiveContext(jakarta.inject.Singleton.class);
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        return (io.quarkiverse.mcp.server.sse.runtime.SseMcpMessageHandler) context.get(this, creationalContextImpl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    public Class getBeanClass() {
        return SseMcpMessageHandler.class;
    }

    /**
     * Returns false unconditionally, so the bean is never marked suppressed.
     */
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // Equality rests only on the identifier: any InjectableBean reporting the same
                // identifier is equal, whatever its class.
                if (obj instanceof InjectableBean) {
                    return "uZOqa51_gqnVnSvmNVY86AtEe_4".equals(((InjectableBean) obj).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2006294592;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to E is unchecked after erasure, so checked throwables leave undeclared; the
     * RuntimeException return type allows throw sneakyThrow(t) in the constructor.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
