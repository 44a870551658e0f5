/*
 * Supplies a fixed set of Quarkus property values as a single configuration source. The class
 * initializer fills a map once, wraps it in a DefaultValuesConfigSource with the highest possible
 * ordinal, and keeps the result in a static field. Each configBuilder call adds that same source
 * object to the SmallRyeConfigBuilder it is given. MicroProfile Config lets the source with the
 * higher ordinal win, so these values override any lower-ordinal source that supplies the same
 * key.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned exactly once in the static initializer, before any instance can exist, so every
     * configBuilder call sees the same fully filled source.
     */
    static final ConfigSource source;

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Returns the builder it received, now holding the fixed source, so calls can be chained.
        return builder.withSources(source);
    }

    static {
        // Keys are full property names and values stay raw strings. Typed parsing, such as turning
        // "30s" into a duration, happens only when a property is read through a converter.
        final Map<String, String> propertyMap = new HashMap<String, String>();
        propertyMap.put("quarkus.analytics.timeout", "3000");
        propertyMap.put("quarkus.application.name", "aws-security-tool");
        // {applicationName} is not in the ${...} form that configuration expressions use, so it
        // stays as literal text in the value.
        propertyMap.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        propertyMap.put("quarkus.application.version", "0.0.7");
        propertyMap.put("quarkus.http.auth.form.enabled", "false");
        propertyMap.put("quarkus.http.auth.form.post-location", "/j_security_check");
        propertyMap.put("quarkus.http.auth.proactive", "true");
        propertyMap.put("quarkus.http.auth.propagate-security-identity", "false");
        propertyMap
                .put("quarkus.http.compress-media-types",
                        "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        propertyMap.put("quarkus.http.compressors", "gzip,deflate");
        propertyMap.put("quarkus.http.enable-compression", "false");
        propertyMap.put("quarkus.http.enable-decompression", "false");
        propertyMap.put("quarkus.http.non-application-root-path", "q");
        propertyMap.put("quarkus.http.root-path", "/");
        propertyMap.put("quarkus.http.ssl.client-auth", "NONE");
        propertyMap.put("quarkus.http.test-timeout", "30s");
        propertyMap.put("quarkus.http.virtual", "false");
        propertyMap.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        propertyMap.put("quarkus.jackson.fail-on-empty-beans", "true");
        propertyMap.put("quarkus.jackson.fail-on-unknown-properties", "false");
        propertyMap.put("quarkus.jackson.timezone", "UTC");
        propertyMap.put("quarkus.jackson.write-dates-as-timestamps", "false");
        propertyMap.put("quarkus.jackson.write-durations-as-timestamps", "true");
        propertyMap.put("quarkus.live-reload.connect-timeout", "30s");
        propertyMap.put("quarkus.live-reload.enabled", "true");
        propertyMap.put("quarkus.live-reload.instrumentation", "false");
        propertyMap.put("quarkus.live-reload.retry-interval", "2s");
        propertyMap.put("quarkus.live-reload.retry-max-attempts", "10");
        propertyMap.put("quarkus.locales", "en-");
        propertyMap.put("quarkus.log.decorate-stacktraces", "true");
        propertyMap.put("quarkus.log.metrics.enabled", "false");
        propertyMap.put("quarkus.log.min-level", "DEBUG");
        propertyMap.put("quarkus.management.auth.enabled", "false");
        propertyMap.put("quarkus.management.auth.proactive", "true");
        propertyMap.put("quarkus.management.enable-compression", "false");
        propertyMap.put("quarkus.management.enable-decompression", "false");
        propertyMap.put("quarkus.management.enabled", "false");
        propertyMap.put("quarkus.management.root-path", "/q");
        propertyMap.put("quarkus.management.ssl.client-auth", "NONE");
        propertyMap.put("quarkus.mcp.server.sse.message-endpoint.include-query-params", "false");
        propertyMap.put("quarkus.mcp.server.sse.root-path", "/mcp");
        propertyMap.put("quarkus.qute.default-charset", "UTF-8");
        propertyMap.put("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE");
        propertyMap.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        propertyMap.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        propertyMap.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        // After Java unescaping, the regex is ^\..*|.*\/\..*$. It matches a path that starts with
        // a dot or has a segment that starts with one: ".hidden" and "a/.b" match, but "a/b.txt"
        // does not.
        propertyMap.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        propertyMap.put("quarkus.qute.test-mode.record-rendered-results", "true");
        propertyMap.put("quarkus.rest.build-time-condition-aware", "true");
        propertyMap.put("quarkus.rest.default-produces", "true");
        propertyMap.put("quarkus.rest.fail-on-duplicate", "true");
        propertyMap.put("quarkus.rest.input-buffer-size", "10k");
        propertyMap.put("quarkus.rest.min-chunk-size", "128");
        propertyMap.put("quarkus.rest.output-buffer-size", "8191");
        propertyMap.put("quarkus.rest.removes-trailing-slash", "true");
        propertyMap.put("quarkus.rest.resume-on404", "false");
        propertyMap.put("quarkus.rest.single-default-produces", "true");
        propertyMap.put("quarkus.scheduler.cron-type", "quartz");
        propertyMap.put("quarkus.scheduler.metrics.enabled", "false");
        propertyMap.put("quarkus.scheduler.tracing.enabled", "false");
        propertyMap.put("quarkus.scheduler.use-composite-scheduler", "false");
        propertyMap.put("quarkus.virtual-threads.enabled", "true");
        propertyMap.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        propertyMap.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        propertyMap.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // Integer.MAX_VALUE is the largest int, so no other source can have a higher ordinal than
        // this one. What gets registered is the DisableableConfigSource wrapper, not the inner
        // DefaultValuesConfigSource, and "BuildTime RunTime Fixed" is the name the inner source
        // carries.
        source = new DisableableConfigSource(
                new DefaultValuesConfigSource(propertyMap, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }
}
