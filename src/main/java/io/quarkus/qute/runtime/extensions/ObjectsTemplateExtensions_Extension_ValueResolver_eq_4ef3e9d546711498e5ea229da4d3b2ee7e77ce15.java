/*
 * Resolves the template expressions eq, == and is on a non-null base with exactly one argument,
 * and hands the comparison to ObjectsTemplateExtensions.eq together with the name that was used.
 * appliesTo filters by base, name and argument count. resolve evaluates the argument
 * asynchronously and completes its own future from that stage. If the argument fails the type
 * check, the result is not-found instead of a comparison.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

public class ObjectsTemplateExtensions_Extension_ValueResolver_eq_4ef3e9d546711498e5ea229da4d3b2ee7e77ce15 implements
        ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {
            Class<?> clazz = base.getClass();
            // Any non-null base passes the class check, because every class is assignable to
            // Object, so only the three names and the argument count decide. For example, eq with
            // two arguments is rejected here.
            return Object.class.isAssignableFrom(clazz)
                    && (name.equals("eq") || name.equals("==") || name.equals("is"))
                    && (1 == context.getParams().size());
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        final Object base = context.getBase();
        final CompletableFuture future = new CompletableFuture();
        final String name = context.getName();
        // The argument stage may finish later, so the returned future is completed only inside the
        // callback below.
        final EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete(new BiConsumer<Object, Object>() {
            @Override
            public void accept(Object result, Object throwable) {
                if (throwable != null) {
                    future.completeExceptionally((Throwable) throwable);
                } else {
                    // Anything thrown by the type check or by eq completes the future exceptionally
                    // and does not escape the callback.
                    try {
                        if (!params.parameterTypesMatch(false, new Class<?>[] {Object.class})) {
                            future.complete(Results.NotFound.from(context));
                            return;
                        }
                        // The alias in name is passed through, so eq can tell which of eq, == or
                        // is was written.
                        future.complete(ObjectsTemplateExtensions.eq(base, name, params.getResult(0)));
                    } catch (Throwable e) {
                        future.completeExceptionally(e);
                    }
                }
            }
        });
        return future;
    }

}
