/*
 * Holds the resolved REST client settings as an implementation of RestClientsConfig. The
 * mapping-context constructor reads each setting once from configuration into a field, and the
 * accessors just return those fields. Each property name is built in a StringBuilder shared with
 * the ConfigMappingContext: the kebab-case form of the accessor name is appended to the prefix the
 * caller left there, and the builder is cut back to that prefix after every read. Per-client
 * settings are read as a map of nested RestClientConfig groups, and multipart and logging settings
 * as single nested groups. A failed read is reported to the context rather than thrown, so one bad
 * value does not stop the rest from loading.
 */
package io.quarkus.restclient.config;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;

import org.eclipse.microprofile.rest.client.ext.QueryParamStyle;

/**
 * Mapping for rest client configuration
 *
 */
public class RestClientsConfig$$CMImpl implements RestClientsConfig {

    /**
     * Empty when the alpn property is absent; the mapping constructor reads it as a Boolean.
     */
    private Optional alpn;

    private Optional queryParamStyle;

    private Optional multipartPostEncoderMode;

    /**
     * Requested through value(...) with OptionalInt as the value type rather than through
     * optionalValue, so an unset property gives an empty OptionalInt.
     */
    private OptionalInt connectionTTL;

    private Optional hostnameVerifier;

    private OptionalInt connectionPoolSize;

    private Optional trustStorePassword;

    private Optional nonProxyHosts;

    private Optional followRedirects;

    private Optional scope;

    /**
     * Boxed Long with no Optional wrapper; it stays null after the no-argument constructor or
     * after a failed read that was reported.
     */
    private Long connectTimeout;

    /**
     * Primitive field filled by unboxing a Boolean read, so it stays false after the no-argument
     * constructor or after a reported read failure.
     */
    private boolean http2;

    private Optional trustStoreType;

    private Optional proxyAddress;

    /**
     * Parsed into a MemorySize; empty when the property is unset.
     */
    private Optional maxChunkSize;

    private OptionalInt maxRedirects;

    private Optional keyStoreType;

    /**
     * String-to-String map built from the entries below the headers name, matching the headers.*
     * pattern in PROPERTIES.
     */
    private Map headers;

    private Optional keepAliveEnabled;

    private boolean captureStacktrace;

    private Optional keyStorePassword;

    private Optional proxyPassword;

    private Optional verifyHost;

    private Optional userAgent;

    private Optional tlsConfigurationName;

    private Optional keyStore;

    /**
     * Nested group whose properties sit under the multipart name, for example
     * multipart.max-chunk-size.
     */
    private RestClientsConfig.RestClientMultipartConfig multipart;

    private Long readTimeout;

    private Optional proxyUser;

    private Optional trustStore;

    /**
     * Nested group under the logging name, for example logging.scope, and logging.body-limit,
     * which PROPERTIES pairs with 100.
     */
    private RestClientsConfig.RestClientLoggingConfig logging;

    private boolean disableContextualErrorMessages;

    private Optional http2UpgradeMaxContentLength;

    private Optional providers;

    private Optional enableCompression;

    /**
     * Per-client groups keyed by the name segment directly under the prefix. Their settings match
     * the names starting with * in PROPERTIES, so client key k's url is read from p.k.url when the
     * prefix is p.
     */
    private Map clients;

    /**
     * Returns the map built in the mapping constructor; null if the instance came from the
     * no-argument constructor or the map read failed.
     */
    public Map clients() {
        return clients;
    }

    public java.util.Optional alpn() {
        return alpn;
    }

    public java.util.Optional queryParamStyle() {
        return queryParamStyle;
    }

    public java.util.Optional multipartPostEncoderMode() {
        return multipartPostEncoderMode;
    }

    /**
     * Empty OptionalInt when unset, but null after the no-argument constructor.
     */
    public OptionalInt connectionTTL() {
        return connectionTTL;
    }

    public java.util.Optional hostnameVerifier() {
        return hostnameVerifier;
    }

    public OptionalInt connectionPoolSize() {
        return connectionPoolSize;
    }

    public java.util.Optional trustStorePassword() {
        return trustStorePassword;
    }

    public java.util.Optional nonProxyHosts() {
        return nonProxyHosts;
    }

    public java.util.Optional followRedirects() {
        return followRedirects;
    }

    public java.util.Optional scope() {
        return scope;
    }

    /**
     * May be null when the no-argument constructor was used or when reading the value failed and
     * was reported.
     */
    public java.lang.Long connectTimeout() {
        return connectTimeout;
    }

    public boolean http2() {
        return http2;
    }

    public java.util.Optional trustStoreType() {
        return trustStoreType;
    }

    public java.util.Optional proxyAddress() {
        return proxyAddress;
    }

    public java.util.Optional maxChunkSize() {
        return maxChunkSize;
    }

    public OptionalInt maxRedirects() {
        return maxRedirects;
    }

    public java.util.Optional keyStoreType() {
        return keyStoreType;
    }

    /**
     * Null under the same conditions as connectTimeout; otherwise holds the header entries found
     * under the headers name.
     */
    public Map headers() {
        return headers;
    }

    public java.util.Optional keepAliveEnabled() {
        return keepAliveEnabled;
    }

    public boolean captureStacktrace() {
        return captureStacktrace;
    }

    public java.util.Optional keyStorePassword() {
        return keyStorePassword;
    }

    public java.util.Optional proxyPassword() {
        return proxyPassword;
    }

    public java.util.Optional verifyHost() {
        return verifyHost;
    }

    public java.util.Optional userAgent() {
        return userAgent;
    }

    public java.util.Optional tlsConfigurationName() {
        return tlsConfigurationName;
    }

    public java.util.Optional keyStore() {
        return keyStore;
    }

    /**
     * Nested group; null if it was never built.
     */
    public RestClientsConfig.RestClientMultipartConfig multipart() {
        return multipart;
    }

    public java.lang.Long readTimeout() {
        return readTimeout;
    }

    public java.util.Optional proxyUser() {
        return proxyUser;
    }

    public java.util.Optional trustStore() {
        return trustStore;
    }

    public RestClientsConfig.RestClientLoggingConfig logging() {
        return logging;
    }

    public boolean disableContextualErrorMessages() {
        return disableContextualErrorMessages;
    }

    public java.util.Optional http2UpgradeMaxContentLength() {
        return http2UpgradeMaxContentLength;
    }

    public java.util.Optional providers() {
        return providers;
    }

    /**
     * Empty Optional when the property is unset; null only if the read failed or the no-argument
     * constructor was used.
     */
    public java.util.Optional enableCompression() {
        return enableCompression;
    }

    /**
     * Returns the static table itself rather than a copy, so a change made by one caller is seen
     * by every later caller.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Keys are relative to the mapping prefix. A leading * stands for one client key, and
     * headers.* matches any header name. Values are default strings, and null means the property
     * has no default.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(102);
    static {
        // Entries without a leading * are the global settings read by the constructor below; for
        // example, read-timeout feeds readTimeout.
        PROPERTIES.put("read-timeout", "30000");
        PROPERTIES.put("tls-configuration-name", null);
        PROPERTIES.put("*.key-store-type", null);
        PROPERTIES.put("headers.*", null);
        PROPERTIES.put("*.follow-redirects", null);
        // keep-alive-enabled has a default of true, but the field is still an Optional Boolean.
        PROPERTIES.put("keep-alive-enabled", "true");
        PROPERTIES.put("*.max-chunk-size", null);
        PROPERTIES.put("key-store-type", null);
        PROPERTIES.put("*.connect-timeout", null);
        PROPERTIES.put("proxy-address", null);
        PROPERTIES.put("*.trust-store-type", null);
        PROPERTIES.put("proxy-user", null);
        PROPERTIES.put("*.proxy-user", null);
        PROPERTIES.put("multipart.max-chunk-size", null);
        // *.name, *.url, *.uri, *.shared and *.override-uri have no matching field in this class;
        // they belong only to the per-client groups.
        PROPERTIES.put("*.name", null);
        PROPERTIES.put("*.logging.body-limit", "100");
        PROPERTIES.put("capture-stacktrace", "false");
        PROPERTIES.put("*.keep-alive-enabled", null);
        PROPERTIES.put("*.multipart.max-chunk-size", null);
        PROPERTIES.put("*.enable-compression", null);
        PROPERTIES.put("*.proxy-address", null);
        PROPERTIES.put("http2-upgrade-max-content-length", null);
        PROPERTIES.put("max-chunk-size", null);
        PROPERTIES.put("enable-compression", null);
        PROPERTIES.put("*.verify-host", null);
        PROPERTIES.put("*.trust-store", null);
        PROPERTIES.put("*.connection-ttl", null);
        PROPERTIES.put("connection-pool-size", null);
        PROPERTIES.put("query-param-style", null);
        PROPERTIES.put("logging.body-limit", "100");
        PROPERTIES.put("follow-redirects", null);
        PROPERTIES.put("alpn", null);
        PROPERTIES.put("*.http2-upgrade-max-content-length", null);
        PROPERTIES.put("trust-store", null);
        PROPERTIES.put("*.providers", null);
        PROPERTIES.put("*.alpn", null);
        PROPERTIES.put("*.url", null);
        PROPERTIES.put("*.uri", null);
        PROPERTIES.put("*.trust-store-password", null);
        PROPERTIES.put("*.capture-stacktrace", null);
        // This default is a property expression. It uses
        // microprofile.rest.client.disable.default.mapper when that property is set and falls back
        // to false otherwise.
        PROPERTIES.put("*.disable-default-mapper", "${microprofile.rest.client.disable.default.mapper:false}");
        PROPERTIES.put("logging.scope", null);
        PROPERTIES.put("*.http2", null);
        PROPERTIES.put("non-proxy-hosts", null);
        PROPERTIES.put("scope", null);
        PROPERTIES.put("trust-store-type", null);
        PROPERTIES.put("connection-ttl", null);
        // http2, capture-stacktrace and disable-contextual-error-messages back primitive boolean
        // fields, and each has a false default here, while their *. forms have none.
        PROPERTIES.put("http2", "false");
        PROPERTIES.put("*.max-redirects", null);
        PROPERTIES.put("multipart-post-encoder-mode", null);
        PROPERTIES.put("*.shared", null);
        PROPERTIES.put("key-store-password", null);
        PROPERTIES.put("hostname-verifier", null);
        PROPERTIES.put("trust-store-password", null);
        PROPERTIES.put("*.proxy-password", null);
        PROPERTIES.put("*.key-store", null);
        PROPERTIES.put("*.tls-configuration-name", null);
        PROPERTIES.put("verify-host", null);
        PROPERTIES.put("key-store", null);
        PROPERTIES.put("disable-contextual-error-messages", "false");
        PROPERTIES.put("*.connection-pool-size", null);
        PROPERTIES.put("*.key-store-password", null);
        PROPERTIES.put("*.logging.scope", null);
        // The global connect-timeout defaults to 15000 and read-timeout to 30000, while
        // *.connect-timeout and *.read-timeout have no default.
        PROPERTIES.put("connect-timeout", "15000");
        PROPERTIES.put("*.hostname-verifier", null);
        PROPERTIES.put("max-redirects", null);
        PROPERTIES.put("*.read-timeout", null);
        PROPERTIES.put("proxy-password", null);
        PROPERTIES.put("*.non-proxy-hosts", null);
        PROPERTIES.put("*.multipart-post-encoder-mode", null);
        PROPERTIES.put("*.user-agent", null);
        PROPERTIES.put("*.query-param-style", null);
        PROPERTIES.put("providers", null);
        PROPERTIES.put("*.headers.*", null);
        PROPERTIES.put("*.override-uri", null);
        PROPERTIES.put("user-agent", null);
    }

    /**
     * Leaves every reference field null and every boolean false, so the accessors return null
     * rather than empty Optionals.
     */
    public RestClientsConfig$$CMImpl() {
    }

    /**
     * Before calling, the caller must leave the property prefix for this mapping in mc's name
     * builder. Each read appends to that prefix, and the builder is restored to the same length
     * before returning.
     */
    public RestClientsConfig$$CMImpl(final ConfigMappingContext mc) {
        // The builder belongs to the context and is shared; len marks the prefix that every
        // property name below is built on.
        StringBuilder sb = mc.getNameBuilder();
        int len = sb.length();
        // Accessor names become kebab-case property names, and get or is prefixes are kept, so
        // nf.apply("connectTimeout") yields connect-timeout.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        Function nf = mc.propertyName();
        try {
            // The client map is read from the bare prefix with no name appended.
            // RestClientKeysProvider supplies the client keys, and each value is built as a
            // RestClientConfig group.
            clients = (Map) mc.new ObjectCreator<>(sb.toString()).map(String.class, (Class) null, (String) null,
                    new RestClientsConfig.RestClientKeysProvider().get(), RestClientsConfig.RestClientConfig.class)
                    .group(RestClientsConfig.RestClientConfig.class).get();
        } catch (RuntimeException e) {
            // The context collects the problem instead of throwing it, so the remaining properties
            // are still read and this field keeps its default.
            mc.reportProblem(e);
        }
        // Resets the builder to the prefix before the next name is appended, whether or not the
        // read above succeeded.
        sb.setLength(len);
        try {
            // No dot is added for an empty prefix, so a mapping at the root reads alpn rather than
            // .alpn.
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("alpn"));
            // Converted to Boolean; an absent property gives an empty Optional rather than an
            // error.
            alpn = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("queryParamStyle"));
            // Converted into the QueryParamStyle enum from the MicroProfile REST Client API.
            queryParamStyle = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(),
                    QueryParamStyle.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("multipartPostEncoderMode"));
            multipartPostEncoderMode = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(),
                    String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("connectionTTL"));
            // connectionTTL becomes connection-ttl, the name listed in PROPERTIES.
            connectionTTL = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), OptionalInt.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("hostnameVerifier"));
            hostnameVerifier = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("connectionPoolSize"));
            connectionPoolSize = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(),
                    OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("trustStorePassword"));
            trustStorePassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("nonProxyHosts"));
            nonProxyHosts = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("followRedirects"));
            followRedirects = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("scope"));
            scope = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("connectTimeout"));
            // Read as a plain Long, not wrapped in Optional; PROPERTIES pairs connect-timeout with
            // 15000.
            connectTimeout = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Long.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("http2"));
            // The result is unboxed into the primitive field, so a null result would throw
            // NullPointerException inside the try and be reported like any other conversion
            // failure.
            http2 = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("trustStoreType"));
            trustStoreType = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("proxyAddress"));
            // Only this property passes a converter class: its value goes through
            // TrimmedStringConverter instead of the default String conversion.
            proxyAddress = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class,
                    TrimmedStringConverter.class);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("maxChunkSize"));
            // Converted to MemorySize; http2UpgradeMaxContentLength below is read the same way.
            maxChunkSize = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), MemorySize.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("maxRedirects"));
            maxRedirects = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("keyStoreType"));
            keyStoreType = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("headers"));
            // Reads a String-to-String map from the entries below headers, so p.headers.X-Custom=v
            // gives key X-Custom with value v. No key provider and no default are passed.
            headers = ConfigMappingContext.ObjectCreator.values(mc, sb.toString(), String.class, (Class) null,
                    String.class, (Class) null, (Iterable) null, (String) null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("keepAliveEnabled"));
            keepAliveEnabled = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("captureStacktrace"));
            // Primitive boolean, read the same way as http2; PROPERTIES pairs capture-stacktrace
            // with false.
            captureStacktrace = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("keyStorePassword"));
            keyStorePassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("proxyPassword"));
            proxyPassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("verifyHost"));
            verifyHost = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("userAgent"));
            userAgent = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("tlsConfigurationName"));
            tlsConfigurationName = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(),
                    String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("keyStore"));
            keyStore = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("multipart"));
            // A new ObjectCreator on the current name builds the nested group, so its
            // max-chunk-size is looked up as p.multipart.max-chunk-size.
            multipart = (RestClientsConfig.RestClientMultipartConfig) mc.new ObjectCreator<>(sb.toString())
                    .group(RestClientsConfig.RestClientMultipartConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("readTimeout"));
            // readTimeout maps to read-timeout, which has a default of 30000 in PROPERTIES.
            readTimeout = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Long.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("proxyUser"));
            proxyUser = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("trustStore"));
            trustStore = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("logging"));
            // The logging group is built under p.logging; PROPERTIES gives body-limit a default of
            // 100.
            logging = (RestClientsConfig.RestClientLoggingConfig) mc.new ObjectCreator<>(sb.toString())
                    .group(RestClientsConfig.RestClientLoggingConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("disableContextualErrorMessages"));
            // The third primitive boolean; a reported failure leaves it false.
            disableContextualErrorMessages = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(),
                    Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("http2UpgradeMaxContentLength"));
            http2UpgradeMaxContentLength = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(),
                    MemorySize.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("providers"));
            // Read as a single String; an empty Optional when unset.
            providers = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0)
                sb.append('.');
            sb.append((String) nf.apply("enableCompression"));
            enableCompression = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class,
                    null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Leaves the builder exactly as the caller passed it, so the caller's next name starts
        // from the original prefix.
        sb.setLength(len);
    }

    /**
     * Equal only to an instance of exactly this class, not to a subclass or another
     * RestClientsConfig implementation, and only when every field matches.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RestClientsConfig$$CMImpl impl = (RestClientsConfig$$CMImpl) o;
        // Compares through the accessors. The nested groups and the client map use their own
        // equals, and the three booleans use ==.
        return Objects.equals(clients(), impl.clients())
                && Objects.equals(alpn(), impl.alpn())
                && Objects.equals(queryParamStyle(), impl.queryParamStyle())
                && Objects.equals(multipartPostEncoderMode(), impl.multipartPostEncoderMode())
                && Objects.equals(connectionTTL(), impl.connectionTTL())
                && Objects.equals(hostnameVerifier(), impl.hostnameVerifier())
                && Objects.equals(connectionPoolSize(), impl.connectionPoolSize())
                && Objects.equals(trustStorePassword(), impl.trustStorePassword())
                && Objects.equals(nonProxyHosts(), impl.nonProxyHosts())
                && Objects.equals(followRedirects(), impl.followRedirects())
                && Objects.equals(scope(), impl.scope())
                && Objects.equals(connectTimeout(), impl.connectTimeout())
                && http2() == impl.http2()
                && Objects.equals(trustStoreType(), impl.trustStoreType())
                && Objects.equals(proxyAddress(), impl.proxyAddress())
                && Objects.equals(maxChunkSize(), impl.maxChunkSize())
                && Objects.equals(maxRedirects(), impl.maxRedirects())
                && Objects.equals(keyStoreType(), impl.keyStoreType())
                && Objects.equals(headers(), impl.headers())
                && Objects.equals(keepAliveEnabled(), impl.keepAliveEnabled())
                && captureStacktrace() == impl.captureStacktrace()
                && Objects.equals(keyStorePassword(), impl.keyStorePassword())
                && Objects.equals(proxyPassword(), impl.proxyPassword())
                && Objects.equals(verifyHost(), impl.verifyHost())
                && Objects.equals(userAgent(), impl.userAgent())
                && Objects.equals(tlsConfigurationName(), impl.tlsConfigurationName())
                && Objects.equals(keyStore(), impl.keyStore())
                && Objects.equals(multipart(), impl.multipart())
                && Objects.equals(readTimeout(), impl.readTimeout())
                && Objects.equals(proxyUser(), impl.proxyUser())
                && Objects.equals(trustStore(), impl.trustStore())
                && Objects.equals(logging(), impl.logging())
                && disableContextualErrorMessages() == impl.disableContextualErrorMessages()
                && Objects.equals(http2UpgradeMaxContentLength(), impl.http2UpgradeMaxContentLength())
                && Objects.equals(providers(), impl.providers())
                && Objects.equals(enableCompression(), impl.enableCompression());
    }

    /**
     * Hashes the same fields that equals compares, so equal instances hash alike. Objects.hash
     * boxes the booleans and treats null fields as zero.
     */
    public int hashCode() {
        return Objects.hash(clients, alpn, queryParamStyle, multipartPostEncoderMode, connectionTTL, hostnameVerifier,
                connectionPoolSize, trustStorePassword, nonProxyHosts, followRedirects, scope, connectTimeout, http2,
                trustStoreType, proxyAddress, maxChunkSize, maxRedirects, keyStoreType, headers, keepAliveEnabled,
                captureStacktrace, keyStorePassword, proxyPassword, verifyHost, userAgent, tlsConfigurationName, keyStore,
                multipart, readTimeout, proxyUser, trustStore, logging, disableContextualErrorMessages,
                http2UpgradeMaxContentLength, providers, enableCompression);
    }
}
