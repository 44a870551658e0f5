/*
 * Tells the ArC container how to build the singleton JsonTextContentEncoder, which is created with
 * its no-argument constructor and gets its ObjectMapper through field injection. A lookup through
 * get hands this bean to the active Singleton context, which calls create when it needs an
 * instance. doCreate then constructs the encoder and sets its mapper field from the single
 * injected provider. The bean is exposed under four types, reports an explicit priority of 0, and
 * takes its identity from a fixed identifier.
 */
package io.quarkiverse.mcp.server.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JsonTextContentEncoder_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * This supplier yields the InjectableReferenceProvider whose value is assigned to the
     * encoder's mapper field.
     */
    private final Supplier injectProviderSupplier1;

    public JsonTextContentEncoder_Bean(Supplier mapperProvider) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = mapperProvider;
            // The resulting type set is the encoder class, ContentEncoder<Object>, Encoder<Object,
            // Content> and Object. Classes are loaded without initialization, and any lookup
            // failure is rethrown unchecked by the catch below.
            Class beanClass = Class.forName("io.quarkiverse.mcp.server.runtime.JsonTextContentEncoder", false, classLoader);
            Type[] contentEncoderArguments = new Type[]{Object.class};
            Class contentEncoderClass = Class.forName("io.quarkiverse.mcp.server.ContentEncoder", false, classLoader);
            Type[] encoderArguments = new Type[]{Object.class,
                    Class.forName("io.quarkiverse.mcp.server.Content", false, classLoader)};
            Class encoderClass = Class.forName("io.quarkiverse.mcp.server.Encoder", false, classLoader);
            this.types = Sets.of(beanClass,
                    new ParameterizedTypeImpl(contentEncoderClass, contentEncoderArguments, (Type) null),
                    Object.class,
                    new ParameterizedTypeImpl(encoderClass, encoderArguments, (Type) null));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "kYyHQdSKPfaduOhITWOKvhW0kwk";
    }

    public Object get() {
        return this;
    }

    /**
     * The encoder is constructed before the mapper is injected, so its constructor cannot use the
     * mapper. A RuntimeException while obtaining the mapper is wrapped with a message naming the
     * mapper field, so the failing injection point shows in the stack trace.
     */
    private JsonTextContentEncoder doCreate(CreationalContext context) {
        try {
            JsonTextContentEncoder encoder = new JsonTextContentEncoder();

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // The child creational context ties anything created for the mapper to this
                // encoder's creational context.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                encoder.mapper = (ObjectMapper) provider.get(childContext);
                return encoder;
            } catch (RuntimeException e) {
                throw sneakyThrow(new RuntimeException(
                        "Error injecting com.fasterxml.jackson.databind.ObjectMapper io.quarkiverse.mcp.server.runtime.JsonTextContentEncoder.mapper",
                        e));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A RuntimeException from doCreate passes through unchanged and a checked exception is wrapped
     * in CreationException. The outer catch rethrows anything else, errors included, without
     * declaring it.
     */
    public JsonTextContentEncoder create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw sneakyThrow(e);
                } else {
                    throw sneakyThrow(new CreationException(e));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The active Singleton context returns its existing instance or builds one through create,
     * using a new creational context owned by this bean.
     */
    public JsonTextContentEncoder get(CreationalContext context) {
        ArcContainer container = Arc.container();
        Context activeContext = container.getActiveContext(Singleton.class);
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (JsonTextContentEncoder) activeContext.get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * Reports that an explicit priority is set, and getPriority supplies its value of 0.
     */
    public boolean hasPriority() {
        return true;
    }

    public int getPriority() {
        return 0;
    }

    public Class getBeanClass() {
        return JsonTextContentEncoder.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean carrying the same identifier string is equal to this one, and the
     * constant hashCode matches that rule.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "kYyHQdSKPfaduOhITWOKvhW0kwk".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 897943193;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Because the cast to the inferred RuntimeException is erased, any Throwable, checked or not,
     * is thrown unchanged. Callers write throw sneakyThrow(e) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
