/*
 * Describes to the ArC container how to build the singleton StreamableHttpMcpMessageHandler: its
 * bean types, its scope, and how to assemble its fifteen constructor arguments. The constructor
 * keeps the supplied dependency suppliers and builds three providers itself: one for the config
 * that knows its injection point, one that gathers all InitialCheck beans into a List, and an
 * Instance handle for CurrentIdentityAssociation. get(CreationalContext) asks the active Singleton
 * context for the instance, and that context calls create when none exists yet. create delegates
 * to doCreate, which fetches each dependency in constructor-parameter order and calls the handler
 * constructor. Equality and hash code rest on a fixed identifier rather than on object identity.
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
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class StreamableHttpMcpMessageHandler_Bean implements InjectableBean, Supplier {

    /**
     * Field N holds the provider for the handler's constructor parameter N, counting from 1.
     * doCreate reads the fields in that same order.
     */
    private final Supplier injectProvider1;
    /**
     * Built once in the constructor and returned by getTypes. Injection points resolve to this
     * bean only through the types in this set.
     */
    private final Set types;
    private final Supplier injectProvider2;
    private final Supplier injectProvider3;
    private final Supplier injectProvider4;
    private final Supplier injectProvider5;
    private final Supplier injectProvider6;
    private final Supplier injectProvider7;
    private final Supplier injectProvider8;
    private final Supplier injectProvider9;
    private final Supplier injectProvider10;
    private final Supplier injectProvider11;
    private final Supplier injectProvider12;
    private final Supplier injectProvider13;
    private final Supplier injectProvider14;
    private final Supplier injectProvider15;

    /**
     * Every supplier except ipSupplier is stored unchanged. ipSupplier goes into the config's
     * injection-point provider. Any Throwable, including a checked ClassNotFoundException from
     * Class.forName, leaves through rethrow without being wrapped.
     */
    public StreamableHttpMcpMessageHandler_Bean(Supplier ipSupplier, Supplier connectionManagerSupplier,
            Supplier promptManagerSupplier, Supplier toolManagerSupplier, Supplier resourceManagerSupplier,
            Supplier promptCompletionManagerSupplier, Supplier resourceTemplateManagerSupplier,
            Supplier resourceTemplateCompletionManagerSupplier, Supplier notificationManagerSupplier,
            Supplier responseHandlersSupplier, Supplier currentVertxRequestSupplier,
            Supplier mcpMetadataSupplier, Supplier vertxSupplier) {

        try {
            // Ties the config dependency to this bean and to the handler constructor's first
            // parameter (the 0 below). Class.forName with initialize=false loads the class through
            // the thread context class loader without running its static initializers.
            // findConstructor needs the exact fifteen parameter types in order, so this list must
            // change whenever the handler's constructor signature changes.
            CurrentInjectionPointProvider curInjPointProvider = new CurrentInjectionPointProvider(this,
                    ipSupplier,
                    Class.forName("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig",
                            false, Thread.currentThread().getContextClassLoader()),
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    Collections.emptySet(),
                    Reflections.findConstructor(
                            StreamableHttpMcpMessageHandler.class,
                            McpServersRuntimeConfig.class,
                            ConnectionManager.class,
                            PromptManagerImpl.class,
                            ToolManagerImpl.class,
                            ResourceManagerImpl.class,
                            PromptCompletionManagerImpl.class,
                            ResourceTemplateManagerImpl.class,
                            ResourceTemplateCompletionManagerImpl.class,
                            NotificationManagerImpl.class,
                            ResponseHandlers.class,
                            List.class,
                            CurrentVertxRequest.class,
                            Instance.class,
                            McpMetadata.class,
                            Vertx.class),
                    0,
                    false);
            // FixedValueSupplier hands back the same provider object on every call, so each
            // creation reuses the one built here.
            this.injectProvider1 = new FixedValueSupplier(curInjPointProvider); // McpServersRuntimeConfig
            this.injectProvider2 = connectionManagerSupplier; // ConnectionManager
            this.injectProvider3 = promptManagerSupplier; // PromptManagerImpl
            this.injectProvider4 = toolManagerSupplier; // ToolManagerImpl
            this.injectProvider5 = resourceManagerSupplier; // ResourceManagerImpl
            this.injectProvider6 = promptCompletionManagerSupplier; // PromptCompletionManagerImpl
            this.injectProvider7 = resourceTemplateManagerSupplier; // ResourceTemplateManagerImpl
            this.injectProvider8 = resourceTemplateCompletionManagerSupplier; // ResourceTemplateCompletionManagerImpl
            this.injectProvider9 = notificationManagerSupplier; // NotificationManagerImpl
            this.injectProvider10 = responseHandlersSupplier; // ResponseHandlers
            // Builds the parameterized type List<InitialCheck>, which the list provider uses as
            // the declared type of the injection point.
            ParameterizedTypeImpl initialChecksType = new ParameterizedTypeImpl(
                    List.class,
                    new Type[] {
                            Class.forName("io.quarkiverse.mcp.server.InitialCheck", false,
                                    Thread.currentThread().getContextClassLoader()) },
                    null);
            // Gathers InitialCheck beans under the All qualifier literal instead of Default, so
            // qualified implementations are included as well. The 10 equals the zero-based index
            // of List.class in the findConstructor list above.
            ListProvider listProvider = new ListProvider(
                    Class.forName("io.quarkiverse.mcp.server.InitialCheck", false,
                            Thread.currentThread().getContextClassLoader()),
                    initialChecksType,
                    new HashSet(Sets.of(All_ArcAnnotationLiteral.INSTANCE)),
                    null,
                    null,
                    null,
                    10,
                    false,
                    false);
            // Wrapped like the config provider so doCreate can treat every dependency the same
            // way.
            this.injectProvider11 = new FixedValueSupplier(listProvider); // List
            this.injectProvider12 = currentVertxRequestSupplier; // CurrentVertxRequest
            // An Instance<CurrentIdentityAssociation> lets the handler look the identity
            // association up on demand instead of receiving it at construction. The 12 equals the
            // zero-based index of Instance.class in the findConstructor list.
            InstanceProvider instanceProvider = new InstanceProvider(
                    new ParameterizedTypeImpl(
                            Instance.class,
                            new Type[] {
                                    Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false,
                                            Thread.currentThread().getContextClassLoader()) },
                            null),
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    null,
                    Set.of(),
                    null,
                    12,
                    false);
            this.injectProvider13 = new FixedValueSupplier(instanceProvider); // Instance
            this.injectProvider14 = mcpMetadataSupplier; // McpMetadata
            this.injectProvider15 = vertxSupplier; // Vertx
            // Four bean types: the handler class, Object, McpMessageHandler<HttpMcpRequest> and
            // Handler<RoutingContext>. A type the handler implements but that is missing from this
            // set cannot be used to inject this bean.
            this.types = Sets.of(
                    Class.forName("io.quarkiverse.mcp.server.sse.runtime.StreamableHttpMcpMessageHandler", false,
                            Thread.currentThread().getContextClassLoader()),
                    Object.class,
                    new ParameterizedTypeImpl(
                            Class.forName("io.quarkiverse.mcp.server.runtime.McpMessageHandler", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] {
                                    Class.forName(
                                            "io.quarkiverse.mcp.server.sse.runtime.StreamableHttpMcpMessageHandler$HttpMcpRequest",
                                            false, Thread.currentThread().getContextClassLoader()) },
                            null),
                    new ParameterizedTypeImpl(
                            Class.forName("io.vertx.core.Handler", false, Thread.currentThread().getContextClassLoader()),
                            new Type[] {
                                    Class.forName("io.vertx.ext.web.RoutingContext", false,
                                            Thread.currentThread().getContextClassLoader()) },
                            null));
        } catch (Throwable e) {
            // The throw keyword lets Java's flow analysis see that the constructor ends here.
            // rethrow itself throws the original Throwable.
            throw rethrow(e);
        }
    }

    /**
     * A fixed string that identifies this bean. equals compares it, so any InjectableBean that
     * reports the same identifier counts as equal.
     */
    public String getIdentifier() {
        return "mE1FXXKI9yp0ON0utPa3UCsZItE";
    }

    /**
     * Returns this object, so the bean can be passed wherever a Supplier of it is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Each dependency takes three steps: read its provider, open a child creational context under
     * creationalContext so dependent objects made for the handler are tracked with it, then obtain
     * the instance. The calls follow the constructor's parameter order. An exception from any
     * provider stops the sequence before the handler is built.
     */
    private StreamableHttpMcpMessageHandler doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) injectProvider1.get();
        Object configCtx = CreationalContextImpl.child(configProvider, creationalContext);
        Object config = configProvider.get((CreationalContext) configCtx);
        InjectableReferenceProvider connectionManagerProvider = (InjectableReferenceProvider) injectProvider2.get();
        Object connectionManagerCtx = CreationalContextImpl.child(connectionManagerProvider, creationalContext);
        Object connectionManager = connectionManagerProvider.get((CreationalContext) connectionManagerCtx);
        InjectableReferenceProvider promptManagerProvider = (InjectableReferenceProvider) injectProvider3.get();
        Object promptManagerCtx = CreationalContextImpl.child(promptManagerProvider, creationalContext);
        Object promptManager = promptManagerProvider.get((CreationalContext) promptManagerCtx);
        InjectableReferenceProvider toolManagerProvider = (InjectableReferenceProvider) injectProvider4.get();
        Object toolManagerCtx = CreationalContextImpl.child(toolManagerProvider, creationalContext);
        Object toolManager = toolManagerProvider.get((CreationalContext) toolManagerCtx);
        InjectableReferenceProvider resourceManagerProvider = (InjectableReferenceProvider) injectProvider5.get();
        Object resourceManagerCtx = CreationalContextImpl.child(resourceManagerProvider, creationalContext);
        Object resourceManager = resourceManagerProvider.get((CreationalContext) resourceManagerCtx);
        InjectableReferenceProvider promptCompletionManagerProvider = (InjectableReferenceProvider) injectProvider6.get();
        Object promptCompletionManagerCtx = CreationalContextImpl.child(promptCompletionManagerProvider, creationalContext);
        Object promptCompletionManager = promptCompletionManagerProvider.get((CreationalContext) promptCompletionManagerCtx);
        InjectableReferenceProvider resourceTemplateManagerProvider = (InjectableReferenceProvider) injectProvider7.get();
        Object resourceTemplateManagerCtx = CreationalContextImpl.child(resourceTemplateManagerProvider, creationalContext);
        Object resourceTemplateManager = resourceTemplateManagerProvider.get((CreationalContext) resourceTemplateManagerCtx);
        InjectableReferenceProvider resourceTemplateCompletionManagerProvider = (InjectableReferenceProvider) injectProvider8.get();
        Object resourceTemplateCompletionManagerCtx = CreationalContextImpl.child(resourceTemplateCompletionManagerProvider,
                creationalContext);
        Object resourceTemplateCompletionManager = resourceTemplateCompletionManagerProvider
                .get((CreationalContext) resourceTemplateCompletionManagerCtx);
        InjectableReferenceProvider notificationManagerProvider = (InjectableReferenceProvider) injectProvider9.get();
        Object notificationManagerCtx = CreationalContextImpl.child(notificationManagerProvider, creationalContext);
        Object notificationManager = notificationManagerProvider.get((CreationalContext) notificationManagerCtx);
        InjectableReferenceProvider responseHandlersProvider = (InjectableReferenceProvider) injectProvider10.get();
        Object responseHandlersCtx = CreationalContextImpl.child(responseHandlersProvider, creationalContext);
        Object responseHandlers = responseHandlersProvider.get((CreationalContext) responseHandlersCtx);
        // Yields the list of InitialCheck beans gathered by the list provider built in the
        // constructor.
        InjectableReferenceProvider initialChecksProvider = (InjectableReferenceProvider) injectProvider11.get();
        Object initialChecksCtx = CreationalContextImpl.child(initialChecksProvider, creationalContext);
        Object initialChecks = initialChecksProvider.get((CreationalContext) initialChecksCtx);
        InjectableReferenceProvider currentVertxRequestProvider = (InjectableReferenceProvider) injectProvider12.get();
        Object currentVertxRequestCtx = CreationalContextImpl.child(currentVertxRequestProvider, creationalContext);
        Object currentVertxRequest = currentVertxRequestProvider.get((CreationalContext) currentVertxRequestCtx);
        // The result is the Instance handle itself, not a resolved identity association.
        InjectableReferenceProvider currentIdentityProvider = (InjectableReferenceProvider) injectProvider13.get();
        Object currentIdentityCtx = CreationalContextImpl.child(currentIdentityProvider, creationalContext);
        Object currentIdentity = currentIdentityProvider.get((CreationalContext) currentIdentityCtx);
        InjectableReferenceProvider metadataProvider = (InjectableReferenceProvider) injectProvider14.get();
        Object metadataCtx = CreationalContextImpl.child(metadataProvider, creationalContext);
        Object metadata = metadataProvider.get((CreationalContext) metadataCtx);
        InjectableReferenceProvider vertxProvider = (InjectableReferenceProvider) injectProvider15.get();
        Object vertxCtx = CreationalContextImpl.child(vertxProvider, creationalContext);
        Object vertx = vertxProvider.get((CreationalContext) vertxCtx);
        // Each cast must match the type at the same position in the findConstructor list.
        // Reordering one side without the other causes a ClassCastException.
        return new StreamableHttpMcpMessageHandler(
                (McpServersRuntimeConfig) config,
                (ConnectionManager) connectionManager,
                (PromptManagerImpl) promptManager,
                (ToolManagerImpl) toolManager,
                (ResourceManagerImpl) resourceManager,
                (PromptCompletionManagerImpl) promptCompletionManager,
                (ResourceTemplateManagerImpl) resourceTemplateManager,
                (ResourceTemplateCompletionManagerImpl) resourceTemplateCompletionManager,
                (NotificationManagerImpl) notificationManager,
                (ResponseHandlers) responseHandlers,
                (List) initialChecks,
                (CurrentVertxRequest) currentVertxRequest,
                (Instance) currentIdentity,
                (McpMetadata) metadata,
                (Vertx) vertx);
    }

    /**
     * Exception handling happens in two layers. The inner catch lets RuntimeExceptions pass
     * unchanged and wraps checked exceptions in CreationException. The outer catch rethrows
     * whatever arrives, unwrapped. For example, an IOException becomes
     * CreationException(IOException), an IllegalStateException passes as-is, and an Error such as
     * OutOfMemoryError skips the inner catch and is rethrown as-is.
     */
    public StreamableHttpMcpMessageHandler create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException)
                    throw e;
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The caller's creationalContext is ignored and a fresh CreationalContextImpl for this bean is
     * passed instead. The Singleton context returns the existing instance or, on first use, builds
     * one through create.
     */
    public StreamableHttpMcpMessageHandler get(CreationalContext creationalContext) {
        return (StreamableHttpMcpMessageHandler) ((Context) Arc.container().getActiveContext(Singleton.class))
                .get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * Singleton is a CDI pseudo-scope. Clients receive the instance directly rather than a client
     * proxy, and the container keeps one instance.
     */
    public Class getScope() {
        return Singleton.class;
    }

    /**
     * This is the class that create instantiates and that findConstructor inspects in the
     * constructor.
     */
    public Class getBeanClass() {
        return StreamableHttpMcpMessageHandler.class;
    }

    /**
     * The bean is never suppressed, so it always takes part in resolution.
     */
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Checks run from cheapest to most specific: same reference, null, non-InjectableBean, and
     * finally a comparison of identifiers.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (other instanceof InjectableBean == false)
            return false;
        return "mE1FXXKI9yp0ON0utPa3UCsZItE".equals(((InjectableBean) other).getIdentifier());
    }

    /**
     * A constant, so every instance of this class hashes alike. This keeps hashing consistent with
     * equals, which treats instances of this class as equal through their shared identifier.
     */
    public int hashCode() {
        return 1677389416;
    }

    /**
     * Builds a readable description from the bean's metadata instead of the default object string.
     */
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * At each call site T is inferred as RuntimeException, so Java's checked-exception rules
     * demand no throws clause. The cast to T is unchecked and erased at runtime, so the original
     * Throwable is thrown unchanged. The method never returns normally, and the RuntimeException
     * return type only allows callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
