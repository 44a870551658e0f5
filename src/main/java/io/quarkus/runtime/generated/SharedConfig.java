/*
 * Holds one shared instance of each type converter and one mapping descriptor per configuration
 * interface as static fields, so the customizers in this package can register them without
 * creating their own. Its own configBuilder adds nothing to the builder.
 * StaticInitConfigCustomizer reads twelve of the converter fields and twelve of the mapping fields
 * from here while it fills its builder. Because the fields are static, every builder that
 * registers them receives the same converter objects. Each mapping descriptor pairs an interface,
 * given by its fully qualified class name, with the property prefix its members are read under.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Subclassing AbstractConfigBuilder gives the field initializers below unqualified access to its
 * inherited static configClass helper; the class is final and keeps no instance state.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Converters are held as the raw Converter type, so the target type each one serves is stated
     * only where it is registered, by class name and priority, in the customizer. Each instance is
     * created once, when this class is initialized.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();

    static Converter memorySizeConverter = new MemorySizeConverter();

    static Converter localeConverter = new LocaleConverter();

    static Converter levelConverter = new LevelConverter();

    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();

    static Converter charsetConverter = new CharsetConverter();

    static Converter inetAddressConverter = new InetAddressConverter();

    static Converter regexConverter = new RegexConverter();

    static Converter zoneIdConverter = new ZoneIdConverter();

    static Converter trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();

    static Converter durationConverter = new DurationConverter();

    static Converter pathConverter = new PathConverter();

    /**
     * The first argument names the mapping interface and the second gives the prefix, so a member
     * of that interface is read from a key of the form quarkus.banner.<member>.
     */
    static ConfigClass bannerRuntimeConfigMapping = configClass("io.quarkus.runtime.BannerRuntimeConfig",
            "quarkus.banner");

    /**
     * This prefix lies inside quarkus.mcp.server, the prefix of mcpServersRuntimeConfigMapping;
     * the jackson and swagger2 schema-generator mappings nest under it in the same way.
     */
    static ConfigClass mcpServerSchemaGeneratorJakartaValidationRuntimeConfigMapping = configClass("io.quarkiverse.mcp.server.runtime.config.McpServerSchemaGeneratorJakartaValidationRuntimeConfig",
            "quarkus.mcp.server.schema-generator.jakarta-validation");

    static ConfigClass virtualThreadsConfigMapping = configClass("io.quarkus.virtual.threads.VirtualThreadsConfig",
            "quarkus.virtual-threads");

    static ConfigClass mcpServersRuntimeConfigMapping = configClass("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig",
            "quarkus.mcp.server");

    static ConfigClass launchConfigMapping = configClass("io.quarkus.runtime.LaunchConfig",
            "quarkus.launch");

    /**
     * QuteConfig and QuteRuntimeConfig share quarkus.qute, and quarkus.http, quarkus.log,
     * quarkus.scheduler, quarkus.management and quarkus.mcp.server also appear twice. A prefix
     * therefore does not identify a mapping here; the interface name does.
     */
    static ConfigClass quteConfigMapping = configClass("io.quarkus.qute.runtime.QuteConfig",
            "quarkus.qute");

    static ConfigClass vertxHttpBuildTimeConfigMapping = configClass("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig",
            "quarkus.http");

    static ConfigClass schedulerRuntimeConfigMapping = configClass("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig",
            "quarkus.scheduler");

    static ConfigClass managementConfigMapping = configClass("io.quarkus.vertx.http.runtime.management.ManagementConfig",
            "quarkus.management");

    static ConfigClass jacksonBuildTimeConfigMapping = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
            "quarkus.jackson");

    static ConfigClass applicationConfigMapping = configClass("io.quarkus.runtime.ApplicationConfig",
            "quarkus.application");

    static ConfigClass consoleRuntimeConfigMapping = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig",
            "quarkus.console");

    static ConfigClass quteRuntimeConfigMapping = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig",
            "quarkus.qute");

    static ConfigClass shutdownConfigMapping = configClass("io.quarkus.runtime.shutdown.ShutdownConfig",
            "quarkus.shutdown");

    static ConfigClass logBuildTimeConfigMapping = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig",
            "quarkus.log");

    static ConfigClass managementInterfaceBuildTimeConfigMapping = configClass("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig",
            "quarkus.management");

    static ConfigClass vertxConfigurationMapping = configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration",
            "quarkus.vertx");

    static ConfigClass mcpServerSchemaGeneratorJacksonRuntimeConfigMapping = configClass("io.quarkiverse.mcp.server.runtime.config.McpServerSchemaGeneratorJacksonRuntimeConfig",
            "quarkus.mcp.server.schema-generator.jackson");

    static ConfigClass schedulerConfigMapping = configClass("io.quarkus.scheduler.runtime.SchedulerConfig",
            "quarkus.scheduler");

    static ConfigClass restClientsConfigMapping = configClass("io.quarkus.restclient.config.RestClientsConfig",
            "quarkus.rest-client");

    static ConfigClass mcpSseServersBuildTimeConfigMapping = configClass("io.quarkiverse.mcp.server.sse.runtime.config.McpSseServersBuildTimeConfig",
            "quarkus.mcp.server");

    /**
     * The bare quarkus prefix, also used by configConfigMapping and initRuntimeConfigMapping,
     * places this interface's members directly under quarkus., beside every other quarkus.* key.
     */
    static ConfigClass localesBuildTimeConfigMapping = configClass("io.quarkus.runtime.LocalesBuildTimeConfig",
            "quarkus");

    static ConfigClass threadPoolConfigMapping = configClass("io.quarkus.runtime.ThreadPoolConfig",
            "quarkus.thread-pool");

    static ConfigClass resteasyReactiveConfigMapping = configClass("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",
            "quarkus.rest");

    static ConfigClass configConfigMapping = configClass("io.quarkus.runtime.ConfigConfig",
            "quarkus");

    static ConfigClass tlsConfigMapping = configClass("io.quarkus.tls.runtime.config.TlsConfig",
            "quarkus.tls");

    static ConfigClass initRuntimeConfigMapping = configClass("io.quarkus.runtime.init.InitRuntimeConfig",
            "quarkus");

    static ConfigClass logRuntimeConfigMapping = configClass("io.quarkus.runtime.logging.LogRuntimeConfig",
            "quarkus.log");

    static ConfigClass vertxHttpConfigMapping = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig",
            "quarkus.http");

    static ConfigClass liveReloadConfigMapping = configClass("io.quarkus.runtime.LiveReloadConfig",
            "quarkus.live-reload");

    /**
     * Declared here but not passed to withMapping by StaticInitConfigCustomizer, which registers
     * only the twelve mappings it lists.
     */
    static ConfigClass mcpServerSchemaGeneratorSwagger2RuntimeConfigMapping = configClass("io.quarkiverse.mcp.server.runtime.config.McpServerSchemaGeneratorSwagger2RuntimeConfig",
            "quarkus.mcp.server.schema-generator.swagger2");

    /**
     * Holds shared converters and mappings only; the customizers that read them configure the builder.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
    }
}
