/*
 * Registers the application's runtime defaults, type converters, test HTTP source and interceptor,
 * properties-location source factory and configuration mappings on a SmallRyeConfigBuilder. The
 * defaults map is built once in the static initializer and shared by all instances. configBuilder
 * then hands that map, together with converters and mappings held in SharedConfig static fields,
 * to the helper methods inherited from AbstractConfigBuilder. Nothing here reads configuration; it
 * only describes what the builder will assemble.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.test.common.http.TestHTTPConfigSourceInterceptor;
import io.quarkus.test.common.http.TestHTTPConfigSourceProvider;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Raw, mutable and static, so the same map object is handed to every builder and any change
     * made to it is seen by every later configBuilder call.
     */
    static Map defaults;

    static {
        RunTimeConfigCustomizer.defaults = new HashMap(42);
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.retries", "3");
        RunTimeConfigCustomizer.defaults.put("quarkus.http.ssl-port", "8443");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.console.darken", "0");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.file.enable", "true");
        // Values use ${key:fallback} expressions that are resolved at lookup time. The port part
        // becomes 8081 when quarkus.http.test-port is unset. The path part takes
        // quarkus.http.root-path, which the fixed source sets to "/", so its nested fallback to
        // quarkus.servlet.context-path, and then to an empty string, is not reached.
        RunTimeConfigCustomizer.defaults.put("test.url",
                "http://${quarkus.http.host:localhost}:${quarkus.http.test-port:8081}${quarkus.http.root-path:${quarkus.servlet.context-path:}}");
        RunTimeConfigCustomizer.defaults.put("test.url.ssl",
                "https://${quarkus.http.host:localhost}:${quarkus.http.test-ssl-port:8444}${quarkus.http.root-path:${quarkus.servlet.context-path:}}");
        // The quotes keep the dotted logger name as one segment of the property name, so its dots
        // are not read as separators in the key.
        RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.delay-seconds", "3");
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.retry-wait-seconds", "1");
        RunTimeConfigCustomizer.defaults.put("platform.quarkus.native.builder-image", "mandrel");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        RunTimeConfigCustomizer.defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.file.path", "aws-security-quarkus.log");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        RunTimeConfigCustomizer.defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.enabled", "true");
        RunTimeConfigCustomizer.defaults.put("quarkus.http.static-resources.index-page", "index.html");
        RunTimeConfigCustomizer.defaults.put("solbefen.mcp.service.name", "aws-security");
        RunTimeConfigCustomizer.defaults.put("solbefen.mcp.service.namespace", "test");
        // This default only applies when no other source sets quarkus.profile, so the prod profile
        // is active unless it is overridden.
        RunTimeConfigCustomizer.defaults.put("quarkus.profile", "prod");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level",
                "TRACE");
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.mcp-forward-address",
                "http://localhost:8180/mcp/sse");
        RunTimeConfigCustomizer.defaults.put("test.management.url.ssl",
                "https://${quarkus.management.host:localhost}:${quarkus.management.test-port:9001}${quarkus.management.root-path:/q}");
        // The %dev. prefix makes this a profile-specific value that replaces test.url only while
        // the dev profile is active. In that case the fallback port is 8080 instead of 8081.
        RunTimeConfigCustomizer.defaults.put("%dev.test.url",
                "http://${quarkus.http.host:localhost}:${quarkus.http.test-port:8080}${quarkus.http.root-path:${quarkus.servlet.context-path:}}");
        RunTimeConfigCustomizer.defaults.put("test.management.url",
                "http://${quarkus.management.host:localhost}:${quarkus.management.test-port:9001}${quarkus.management.root-path:/q}");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.uri", "http://localhost:8080");
        RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        RunTimeConfigCustomizer.defaults.put("solbefen.service.registration.interval", "10s");
        // The registration forward-address default above names this same port as a literal, not as
        // an expression. It therefore does not follow a change made here and has to be edited
        // separately.
        RunTimeConfigCustomizer.defaults.put("quarkus.http.port", "8180");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // These values are registered as default values, so any other source that supplies the
        // same key overrides them, including the fixed source with maximum ordinal.
        withDefaultValues(builder, RunTimeConfigCustomizer.defaults);
        // Each converter is keyed by the fully qualified type name and registered with priority
        // 200. Higher priority wins, so these take precedence over converters left at the default
        // priority of 100 for the same type.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200,
                SharedConfig.trustedProxyCheckPartConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        // The interceptor sees property lookups, while TestHTTPConfigSourceProvider contributes
        // its sources alongside the others.
        withInterceptor(builder, new TestHTTPConfigSourceInterceptor());
        withSource(builder, new TestHTTPConfigSourceProvider());
        // Registered as a factory rather than a finished source, so the sources it creates depend
        // on configuration that is available while the builder runs.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each of the thirty-one ConfigClass fields of SharedConfig is passed exactly once, either
        // through withMappingInstance in this first group of twelve or through withMapping in the
        // following group of nineteen. A new mapping needs a field of its own and a place in
        // exactly one group.
        withMappingInstance(builder, SharedConfig.schedulerConfigMapping);
        withMappingInstance(builder, SharedConfig.virtualThreadsConfigMapping);
        withMappingInstance(builder, SharedConfig.mcpSseServersBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.localesBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.quteConfigMapping);
        withMappingInstance(builder, SharedConfig.vertxHttpBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.resteasyReactiveConfigMapping);
        withMappingInstance(builder, SharedConfig.jacksonBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.applicationConfigMapping);
        withMappingInstance(builder, SharedConfig.logBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.liveReloadConfigMapping);
        withMappingInstance(builder, SharedConfig.managementInterfaceBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.bannerRuntimeConfigMapping);
        withMapping(builder, SharedConfig.mcpServerSchemaGeneratorJakartaValidationRuntimeConfigMapping);
        withMapping(builder, SharedConfig.mcpServersRuntimeConfigMapping);
        withMapping(builder, SharedConfig.launchConfigMapping);
        withMapping(builder, SharedConfig.schedulerRuntimeConfigMapping);
        withMapping(builder, SharedConfig.managementConfigMapping);
        withMapping(builder, SharedConfig.consoleRuntimeConfigMapping);
        withMapping(builder, SharedConfig.quteRuntimeConfigMapping);
        withMapping(builder, SharedConfig.shutdownConfigMapping);
        withMapping(builder, SharedConfig.vertxConfigurationMapping);
        withMapping(builder, SharedConfig.mcpServerSchemaGeneratorJacksonRuntimeConfigMapping);
        withMapping(builder, SharedConfig.restClientsConfigMapping);
        withMapping(builder, SharedConfig.threadPoolConfigMapping);
        withMapping(builder, SharedConfig.configConfigMapping);
        withMapping(builder, SharedConfig.tlsConfigMapping);
        withMapping(builder, SharedConfig.initRuntimeConfigMapping);
        withMapping(builder, SharedConfig.logRuntimeConfigMapping);
        withMapping(builder, SharedConfig.vertxHttpConfigMapping);
        withMapping(builder, SharedConfig.mcpServerSchemaGeneratorSwagger2RuntimeConfigMapping);
    }
}
