/*
 * Assembles the runtime configuration by passing one SmallRyeConfigBuilder through three
 * customizers and then three builders in a fixed order. Each one adds its own sources, defaults,
 * converters or mappings to that same builder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.deployment.configuration.BuildTimeConfigBuilderCustomizer;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * This class is used by the {@link SmallRyeConfigBuilder} to establish the configuration of the application at runtime.
 */
public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Applies the runtime customizers and config builders to the provided SmallRyeConfigBuilder, in a fixed order.
     *
     * @param builder the SmallRyeConfigBuilder to be configured. This builder is used to
     *                establish runtime configuration.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Precedence between sources comes from ordinals, not from the order of these calls. The
        // maximum-ordinal fixed source added below therefore still wins over the plain defaults
        // that RunTimeConfigCustomizer registers.
        withCustomizer(builder, new BuildTimeConfigBuilderCustomizer());
        withCustomizer(builder, new RuntimeConfigBuilder());
        withCustomizer(builder, new RunTimeConfigCustomizer());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new RestClientConfigBuilder());
        withBuilder(builder, new VertxConfigBuilder());
    }
}
