/*
 * Prepares a SmallRyeConfigBuilder for the static-init configuration. It adds a fixed table of
 * default property values, the shared converters and mappings from SharedConfig, one interceptor
 * and one config source factory. The defaults map is filled once by the static initializer, and
 * the same map is passed to withDefaultValues each time configBuilder runs. Every registration
 * goes through an AbstractConfigBuilder helper that takes the builder as its first argument.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.test.common.http.TestHTTPConfigSourceInterceptor;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * An initial capacity of 42 gives a HashMap 64 buckets and a resize threshold of 48 at the
     * default 0.75 load factor, so the 31 entries put below never cause a rehash.
     */
    static Map defaults = new HashMap(42);

    static {
        // Every value is a string. A value such as the "10s" interval is parsed by the registered
        // Duration converter only if it is read as a Duration.
        defaults.put("solbefen.service.registration.retries", "3");
        defaults.put("quarkus.http.ssl-port", "8443");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.file.enable", "true");
        defaults.put("test.url",
                "http://${quarkus.http.host:localhost}:${quarkus.http.test-port:8081}${quarkus.http.root-path:${quarkus.servlet.context-path:}}");
        defaults.put("test.url.ssl",
                "https://${quarkus.http.host:localhost}:${quarkus.http.test-ssl-port:8444}${quarkus.http.root-path:${quarkus.servlet.context-path:}}");
        // The quotes keep the dotted logger name as one key segment, so the filter is keyed by
        // io.netty.resolver.HostsFileParser instead of being split at each dot.
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        defaults.put("solbefen.service.registration.delay-seconds", "3");
        defaults.put("solbefen.service.registration.retry-wait-seconds", "1");
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        defaults.put("quarkus.log.file.path", "aws-security-quarkus.log");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("solbefen.service.registration.enabled", "true");
        defaults.put("quarkus.http.static-resources.index-page", "index.html");
        defaults.put("solbefen.mcp.service.name", "aws-security");
        defaults.put("solbefen.mcp.service.namespace", "test");
        // This is only a default: a quarkus.profile value from any other source overrides prod,
        // because the default-values source ranks below the others.
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("solbefen.service.registration.mcp-forward-address", "http://localhost:8180/mcp/sse");
        defaults.put("test.management.url.ssl",
                "https://${quarkus.management.host:localhost}:${quarkus.management.test-port:9001}${quarkus.management.root-path:/q}");
        // The %dev. prefix makes this entry apply only under the dev profile. There it replaces
        // test.url and defaults the port to 8080 instead of 8081.
        defaults.put("%dev.test.url",
                "http://${quarkus.http.host:localhost}:${quarkus.http.test-port:8080}${quarkus.http.root-path:${quarkus.servlet.context-path:}}");
        defaults.put("test.management.url",
                "http://${quarkus.management.host:localhost}:${quarkus.management.test-port:9001}${quarkus.management.root-path:/q}");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("solbefen.service.registration.uri", "http://localhost:8080");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("solbefen.service.registration.interval", "10s");
        defaults.put("quarkus.http.port", "8180");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // These defaults lose to any value supplied by a real source for the same key. Keys not
        // set anywhere else resolve to the values above.
        withDefaultValues(builder, defaults);
        // Priority 200 outranks a converter at the MicroProfile Config default of 100 for the same
        // type, so these shared instances are chosen. Each target type is named by its fully
        // qualified class name.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        // The nested class is named in its JVM binary form, with $ separating the outer and inner
        // class.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200,
                SharedConfig.trustedProxyCheckPartConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        // Unlike the shared converters, a new interceptor instance is created on each
        // configBuilder call.
        withInterceptor(builder, new TestHTTPConfigSourceInterceptor());
        // Registers a factory rather than a ready source.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Only these twelve mappings are added here. Runtime descriptors in SharedConfig, such as
        // logRuntimeConfigMapping or tlsConfigMapping, are not registered by this method.
        withMapping(builder, SharedConfig.schedulerConfigMapping);
        withMapping(builder, SharedConfig.virtualThreadsConfigMapping);
        withMapping(builder, SharedConfig.mcpSseServersBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.localesBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.quteConfigMapping);
        withMapping(builder, SharedConfig.vertxHttpBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.resteasyReactiveConfigMapping);
        withMapping(builder, SharedConfig.jacksonBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.applicationConfigMapping);
        withMapping(builder, SharedConfig.logBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.liveReloadConfigMapping);
        withMapping(builder, SharedConfig.managementInterfaceBuildTimeConfigMapping);
    }
}
