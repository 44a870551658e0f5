/*
 * Implements NamespacesService as a JAX-RS client with a single list operation. The constructor
 * places the base target at /api/v1/namespaces, registers the MicroProfile request filter and
 * derives the /list target from the filtered result. list sends a GET with the reflected method
 * recorded as a request property and reads the JSON body as SolbefenResponse<List<Namespace>>. It
 * also unwraps runtime exceptions that the client wrapped in ProcessingException. close runs the
 * registered closing tasks before closing the underlying client.
 */
package ai.solbefen.core.services.api;

import ai.solbefen.api.types.SolbefenResponse;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.jaxrs.client.reactive.runtime.RestClientBase;
import io.quarkus.rest.client.reactive.runtime.MicroProfileRestClientRequestFilter;
import io.quarkus.rest.client.reactive.runtime.NoOpHeaderFiller;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.Configurable;
import jakarta.ws.rs.core.GenericType;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.client.impl.RestClientClosingTask;
import org.jboss.resteasy.reactive.client.impl.WebTargetImpl;

public class NamespacesService$$QuarkusRestClientInterface extends RestClientBase implements Closeable, NamespacesService {
    final WebTargetImpl inputTarget;
    final WebTargetImpl baseTarget;
    private static final Method listMethod;
    final WebTargetImpl listTarget;

    static {
        try {
            // Resolves the list Method once, through the context class loader and without
            // initializing the interface; a failure here makes initialization of this class fail.
            listMethod = Class.forName("ai.solbefen.core.services.api.NamespacesService", false, Thread.currentThread().getContextClassLoader()).getMethod("list");
        } catch (Throwable e) {
            throw rethrowThrowable(e);
        }
    }

    public NamespacesService$$QuarkusRestClientInterface(WebTarget webTarget, List<Object> providers) {
        super((List) providers);
        this.inputTarget = (WebTargetImpl)webTarget;
        this.baseTarget = this.baseTargetProducer((WebTargetImpl)webTarget);
        MicroProfileRestClientRequestFilter filter = new MicroProfileRestClientRequestFilter(null);
        // The list target is derived from the value register returns, so the filter applies to its
        // requests.
        WebTarget reg = (WebTarget)((Configurable)this.baseTarget).register(filter);
        this.listTarget = this.targetOfList(reg);
    }

    private WebTargetImpl baseTargetProducer(WebTargetImpl webtarget) {
        return webtarget.path("/api/v1/namespaces");
    }

    private WebTargetImpl targetOfList(WebTarget webtarget) {
        return (WebTargetImpl)webtarget.path("/list");
    }

    public SolbefenResponse list() {
        try {
            WebTarget target = this.listTarget;
            Invocation.Builder builder = target.request(new String[]{"application/json"})
                    .property("org.eclipse.microprofile.rest.client.invokedMethod", listMethod)
                    .property("io.quarkus.rest.client.reactive.HeaderFiller", NoOpHeaderFiller.INSTANCE)
                    .property("io.quarkus.rest.client.invokedMethodParameters", Collections.emptyList());
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Builds the generic type SolbefenResponse<List<Namespace>>
            Type[] listArguments = new Type[]{Class.forName("ai.solbefen.api.types.Namespace", false, classLoader)};
            Type[] responseArguments = new Type[]{new ParameterizedTypeImpl(List.class, listArguments, (Type)null)};
            ParameterizedTypeImpl responseType = new ParameterizedTypeImpl(Class.forName("ai.solbefen.api.types.SolbefenResponse", false, classLoader), responseArguments, (Type)null);
            GenericType<Object> genericType = new GenericType<>(responseType);

            try {
                return (SolbefenResponse)builder.method("GET", genericType);
            } catch (ProcessingException e) {
                // Surface runtime exceptions wrapped by the client directly
                Throwable cause = e.getCause();
                // A null or checked cause leaves the ProcessingException thrown as is; only a
                // RuntimeException cause is rethrown directly.
                if (!(cause instanceof RuntimeException)) {
                    throw e;
                }

                throw (RuntimeException)cause;
            }
        } catch (Throwable e) {
            throw rethrowThrowable(e);
        }
    }

    public void close() {
        try {
            WebTargetImpl client = this.baseTarget;
            // The closing tasks receive the interface class and the base target, and they run
            // before the client behind that target is closed.
            RestClientClosingTask.Context context = new RestClientClosingTask.Context(Class.forName("ai.solbefen.core.services.api.NamespacesService", false, Thread.currentThread().getContextClassLoader()), client);
            RestClientClosingTask.invokeAll(context);
            client.getRestClient().close();
        } catch (Throwable e) {
            throw rethrowThrowable(e);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowThrowable(Throwable throwable) throws T {
        // Erasure makes the cast to T unchecked, so checked exceptions pass through undeclared and
        // unwrapped.
        throw (T)throwable;
    }
}
