/*
 * Tells the ArC container how to build the singleton JsonTextResourceContentsEncoder and under
 * which types it can be injected. The instance is created with its no-argument constructor, and
 * its ObjectMapper field is then filled from the single provider supplier passed to the
 * constructor. get hands this bean to the active Singleton context, which calls create and through
 * it doCreate when it needs an instance. The bean reports an explicit priority of 0, and equality
 * depends only on a fixed identifier string.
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

public class JsonTextResourceContentsEncoder_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * This supplier yields the InjectableReferenceProvider whose value becomes the encoder's
     * mapper field.
     */
    private final Supplier injectProviderSupplier1;

    public JsonTextResourceContentsEncoder_Bean(Supplier mapperProvider) {
        try {
            // Types are resolved by name through the thread context class loader with initialize
            // set to false, so static initializers of these classes do not run during this
            // constructor.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = mapperProvider;
            Class beanClass = Class.forName("io.quarkiverse.mcp.server.runtime.JsonTextResourceContentsEncoder", false,
                    classLoader);
            Type[] resourceContentsEncoderArguments = new Type[]{Object.class};
            Class resourceContentsEncoderClass = Class.forName("io.quarkiverse.mcp.server.ResourceContentsEncoder", false,
                    classLoader);
            Type[] dataArguments = new Type[]{Object.class};
            // The $ in the name is the binary name of the nested ResourceContentsData type, which
            // Class.forName requires instead of a dot.
            Class dataClass = Class.forName("io.quarkiverse.mcp.server.ResourceContentsEncoder$ResourceContentsData", false,
                    classLoader);
            // The first type argument is itself parameterized, which gives
            // Encoder<ResourceContentsEncoder.ResourceContentsData<Object>, ResourceContents>.
            // Together with the encoder class, ResourceContentsEncoder<Object> and Object, that
            // makes the four bean types.
            Type[] encoderArguments = new Type[]{new ParameterizedTypeImpl(dataClass, dataArguments, (Type) null),
                    Class.forName("io.quarkiverse.mcp.server.ResourceContents", false, classLoader)};
            Class encoderClass = Class.forName("io.quarkiverse.mcp.server.Encoder", false, classLoader);
            this.types = Sets.of(beanClass,
                    new ParameterizedTypeImpl(resourceContentsEncoderClass, resourceContentsEncoderArguments, (Type) null),
                    new ParameterizedTypeImpl(encoderClass, encoderArguments, (Type) null),
                    Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "UUIjNQafOJv9cNwoNLliKWoKrMc";
    }

    public Object get() {
        return this;
    }

    /**
     * The encoder is constructed before its mapper is set, so the mapper is not available inside
     * its constructor. A RuntimeException while obtaining the mapper is rewrapped with a message
     * naming the mapper field.
     */
    private JsonTextResourceContentsEncoder doCreate(CreationalContext context) {
        try {
            JsonTextResourceContentsEncoder encoder = new JsonTextResourceContentsEncoder();

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // The child creational context makes anything created for the mapper depend on
                // this encoder's creational context.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                encoder.mapper = (ObjectMapper) provider.get(childContext);
                return encoder;
            } catch (RuntimeException e) {
                throw sneakyThrow(new RuntimeException(
                        "Error injecting com.fasterxml.jackson.databind.ObjectMapper io.quarkiverse.mcp.server.runtime.JsonTextResourceContentsEncoder.mapper",
                        e));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A RuntimeException passes through unchanged and a checked exception becomes a
     * CreationException. The outer catch rethrows everything, errors included, without a throws
     * clause.
     */
    public JsonTextResourceContentsEncoder create(CreationalContext context) {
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
     * The active Singleton context either returns its existing instance or builds one through
     * create, with a new creational context owned by this bean.
     */
    public JsonTextResourceContentsEncoder get(CreationalContext context) {
        ArcContainer container = Arc.container();
        Context activeContext = container.getActiveContext(Singleton.class);
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (JsonTextResourceContentsEncoder) activeContext.get(this, creationalContext);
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
        return JsonTextResourceContentsEncoder.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier string is equal to this one, even a different
     * object. The constant hashCode keeps hashing consistent with that rule.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "UUIjNQafOJv9cNwoNLliKWoKrMc".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1994573925;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the inferred RuntimeException is erased, so the given Throwable is thrown
     * unchanged whether it is checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
