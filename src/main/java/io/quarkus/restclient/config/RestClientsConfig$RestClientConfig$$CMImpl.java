/*
 * Holds one REST client's settings. The mapping constructor reads them once from configuration,
 * and the accessors then return them unchanged. The constructor reads the properties in a fixed
 * order through a name builder it shares with the mapping context. Each step appends a dot and a
 * property name to the caller's prefix, reads and converts the value, then cuts the builder back
 * to the prefix. A failed read is handed to the context instead of being thrown, so later
 * properties are still read and the failed field stays null. The static PROPERTIES table lists
 * each relative key with its default, and equals and hashCode cover all 41 fields.
 */
package io.quarkus.restclient.config;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;

import org.eclipse.microprofile.rest.client.ext.QueryParamStyle;

/**
 * Every accessor returns the field the mapping constructor filled, with no further lookup or
 * conversion. Values are therefore fixed from construction on, and a field left unset there is
 * returned as null.
 */
public class RestClientsConfig$RestClientConfig$$CMImpl implements RestClientsConfig.RestClientConfig
{
    /**
     * Optional fields hold the converted value, or are empty when the key has no value. The
     * element type is fixed by the class argument used in the constructor: Boolean for this field
     * and for alpn, String, Long, MemorySize or QueryParamStyle for others.
     */
    private Optional shared;
    private Optional alpn;
    private Optional queryParamStyle;
    private Optional multipartPostEncoderMode;
    /**
     * An OptionalInt rather than an Optional of Integer. The constructor reads it with value and
     * OptionalInt.class instead of optionalValue, as it does for connectionPoolSize and
     * maxRedirects.
     */
    private OptionalInt connectionTTL;
    private Optional hostnameVerifier;
    private OptionalInt connectionPoolSize;
    private Optional trustStorePassword;
    private Optional nonProxyHosts;
    /**
     * A plain Boolean read as a required value. Its PROPERTIES entry supplies a default
     * expression, so a missing key still yields a value. It stays null only if the read failed or
     * the no-argument constructor was used.
     */
    private Boolean disableDefaultMapper;
    private Optional followRedirects;
    private Optional connectTimeout;
    private Optional http2;
    private Optional trustStoreType;
    private Optional proxyAddress;
    /**
     * Typed as MemorySize, so the text is converted to a size instead of being kept as a String.
     * The same holds for http2UpgradeMaxContentLength.
     */
    private Optional maxChunkSize;
    private OptionalInt maxRedirects;
    private Optional keyStoreType;
    /**
     * Maps header names to header values, both Strings, for every key found under the headers
     * prefix. PROPERTIES records this as the wildcard key headers.*.
     */
    private Map headers;
    private Optional keepAliveEnabled;
    /**
     * ConfigValue for a key built from the literal text uri without the naming function. It keeps
     * the whole configuration entry, not just its string, alongside the uri field.
     */
    private ConfigValue uriValue;
    private Optional captureStacktrace;
    private Optional keyStorePassword;
    /**
     * Same as uriValue, but for the literal key url. It sits alongside the String held in url.
     */
    private ConfigValue urlValue;
    private Optional proxyPassword;
    private Optional verifyHost;
    private Optional userAgent;
    private Optional tlsConfigurationName;
    private Optional overrideUri;
    private Optional uri;
    private Optional url;
    private Optional keyStore;
    /**
     * A nested group object for the keys under multipart. Unlike logging, it is read with group
     * rather than optionalGroup, so it is not wrapped in an Optional.
     */
    private RestClientsConfig.RestClientMultipartConfig multipart;
    private Optional readTimeout;
    private Optional proxyUser;
    private Optional name;
    private Optional trustStore;
    /**
     * An Optional wrapping a nested logging group. PROPERTIES gives its body-limit key the default
     * 100.
     */
    private Optional logging;
    private Optional http2UpgradeMaxContentLength;
    private Optional providers;
    private Optional enableCompression;
    /**
     * Maps each property path, relative to this client's prefix, to its default value; null means
     * no default. Nested keys use a dot, and map keys use a trailing star, as in headers.*.
     */
    private static final Map<String, String> PROPERTIES;
    /**
     * Leaves every field null, including the Optional ones. The accessors then return null rather
     * than empty Optionals, and equals compares those nulls as equal.
     */
    public RestClientsConfig$RestClientConfig$$CMImpl()
    {
    }

    /**
     * Reads each property under the prefix already in the context's name builder, in the order the
     * fields are declared. For example, with the builder holding client (length 6): if the naming
     * function turns connectTimeout into connect-timeout, the key read is client.connect-timeout,
     * and setLength(6) then restores client. Each read has its own try block, so one bad value
     * leaves only its own field null.
     */
    public RestClientsConfig$RestClientConfig$$CMImpl(final ConfigMappingContext mc)
    {
        // This builder belongs to the context, and the caller still uses its contents. Every step
        // must shrink it back to len, or later keys and the caller's own lookups would see a stale
        // suffix.
        final StringBuilder sb = mc.getNameBuilder();
        final int len = sb.length();
        // The naming function maps each accessor name to the key text actually looked up. The uri
        // and url ConfigValue reads bypass it.
        final Function nf = mc.propertyName();
        try {
            // An empty builder means there is no prefix, so no leading dot is added. Otherwise a
            // prefix such as x becomes x. before the name is appended.
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("shared"));
            // The last argument names an explicit converter class. Null here leaves conversion of
            // the text to Boolean to the converter registered for that type.
            shared = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            // The failure is recorded in the context instead of escaping the constructor. The
            // remaining properties are still read, and shared keeps its null default.
            mc.reportProblem(e);
        }
        // Cuts the builder back to the caller's prefix. Without this, the next key would be built
        // as a child of shared, for example client.shared.alpn.
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("alpn"));
            alpn = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("queryParamStyle"));
            // Converted to the QueryParamStyle enum type from the MicroProfile REST client API
            // rather than kept as text.
            queryParamStyle = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), QueryParamStyle.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("multipartPostEncoderMode"));
            multipartPostEncoderMode = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("connectionTTL"));
            // Read with value and OptionalInt.class rather than optionalValue. An absent key gives
            // an empty OptionalInt through the OptionalInt conversion, not an Optional wrapper.
            connectionTTL = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), OptionalInt.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("hostnameVerifier"));
            hostnameVerifier = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("connectionPoolSize"));
            connectionPoolSize = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), OptionalInt.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("trustStorePassword"));
            trustStorePassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("nonProxyHosts"));
            nonProxyHosts = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("disableDefaultMapper"));
            // A required value with no Optional wrapper. The default expression recorded for this
            // key in PROPERTIES is what allows the read to succeed when the key itself is not set.
            disableDefaultMapper = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("followRedirects"));
            followRedirects = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("connectTimeout"));
            // Converted to Long, as readTimeout is. The text must parse as a whole number or the
            // read fails and is reported.
            connectTimeout = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Long.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("http2"));
            http2 = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("trustStoreType"));
            trustStoreType = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("proxyAddress"));
            // The only read here with an explicit converter. TrimmedStringConverter removes
            // surrounding whitespace from the proxy address before it is stored.
            proxyAddress = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, TrimmedStringConverter.class);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("maxChunkSize"));
            maxChunkSize = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), MemorySize.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("maxRedirects"));
            maxRedirects = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), OptionalInt.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("keyStoreType"));
            keyStoreType = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("headers"));
            // Builds a map whose keys and values are both converted as String, with no explicit
            // converters. The four null arguments leave key and value conversion, and any further
            // options, at their defaults.
            headers = ConfigMappingContext.ObjectCreator.values(mc, sb.toString(), String.class, null, String.class, null, null, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("keepAliveEnabled"));
            keepAliveEnabled = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            // Appended as literal text instead of through the naming function. The ConfigValue is
            // looked up under the plain key uri whatever the naming function would produce.
            sb.append("uri");
            // Reading ConfigValue.class keeps the full configuration entry, not only its converted
            // string. A missing key does not abort the other reads, because any exception is
            // reported below.
            uriValue = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), ConfigValue.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("captureStacktrace"));
            captureStacktrace = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("keyStorePassword"));
            keyStorePassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            // Like uriValue, this uses the literal key url rather than the naming function's
            // output.
            sb.append("url");
            urlValue = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), ConfigValue.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("proxyPassword"));
            proxyPassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("verifyHost"));
            verifyHost = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("userAgent"));
            userAgent = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("tlsConfigurationName"));
            tlsConfigurationName = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("overrideUri"));
            overrideUri = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("uri"));
            // This key does go through the naming function. When that function leaves uri
            // unchanged, this reads the same entry as uriValue, but only as a plain String.
            uri = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("url"));
            url = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("keyStore"));
            keyStore = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("multipart"));
            // Builds the multipart group under the current prefix. The group constructor extends
            // the same shared name builder, which is why the reset after this block matters.
            multipart = (RestClientsConfig.RestClientMultipartConfig)mc.new ObjectCreator<>(sb.toString()).group(RestClientsConfig.RestClientMultipartConfig.class).get();
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("readTimeout"));
            readTimeout = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Long.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("proxyUser"));
            proxyUser = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("name"));
            name = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("trustStore"));
            trustStore = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("logging"));
            // optionalGroup returns an Optional around the logging group, and the cast adapts it
            // to the raw Optional field. Its keys include logging.scope and logging.body-limit.
            logging = (Optional)mc.new ObjectCreator<>(sb.toString()).optionalGroup(RestClientsConfig.RestClientLoggingConfig.class).get();
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("http2UpgradeMaxContentLength"));
            // Converted as MemorySize like maxChunkSize, so both accept the same size syntax.
            http2UpgradeMaxContentLength = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), MemorySize.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("providers"));
            providers = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append((String)nf.apply("enableCompression"));
            enableCompression = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Boolean.class, null);
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset leaves the builder exactly as the caller passed it in, so the caller can
        // go on building sibling keys from the same prefix.
        sb.setLength(len);
    }

    @Override
    public Optional shared() {
        return this.shared;
    }

    @Override
    public Optional alpn() {
        return this.alpn;
    }

    @Override
    public Optional queryParamStyle() {
        return this.queryParamStyle;
    }

    @Override
    public Optional multipartPostEncoderMode() {
        return this.multipartPostEncoderMode;
    }

    /**
     * Returns an OptionalInt. An empty result means the key had no value, while null means the
     * read failed or the no-argument constructor was used.
     */
    @Override
    public OptionalInt connectionTTL() {
        return this.connectionTTL;
    }

    @Override
    public Optional hostnameVerifier() {
        return this.hostnameVerifier;
    }

    @Override
    public OptionalInt connectionPoolSize() {
        return this.connectionPoolSize;
    }

    @Override
    public Optional trustStorePassword() {
        return this.trustStorePassword;
    }

    @Override
    public Optional nonProxyHosts() {
        return this.nonProxyHosts;
    }

    /**
     * Can return null only when the required read failed or the no-argument constructor was used.
     * Otherwise the PROPERTIES default gives it a value.
     */
    @Override
    public Boolean disableDefaultMapper() {
        return this.disableDefaultMapper;
    }

    @Override
    public Optional followRedirects() {
        return this.followRedirects;
    }

    @Override
    public Optional connectTimeout() {
        return this.connectTimeout;
    }

    @Override
    public Optional http2() {
        return this.http2;
    }

    @Override
    public Optional trustStoreType() {
        return this.trustStoreType;
    }

    @Override
    public Optional proxyAddress() {
        return this.proxyAddress;
    }

    @Override
    public Optional maxChunkSize() {
        return this.maxChunkSize;
    }

    @Override
    public OptionalInt maxRedirects() {
        return this.maxRedirects;
    }

    @Override
    public Optional keyStoreType() {
        return this.keyStoreType;
    }

    /**
     * Returns the map the constructor stored directly, with no copy or read-only wrapper added
     * here.
     */
    @Override
    public Map headers() {
        return this.headers;
    }

    @Override
    public Optional keepAliveEnabled() {
        return this.keepAliveEnabled;
    }

    /**
     * Returns the raw entry for the literal uri key, for callers that need more than the String
     * returned by uri.
     */
    @Override
    public ConfigValue uriValue() {
        return this.uriValue;
    }

    @Override
    public Optional captureStacktrace() {
        return this.captureStacktrace;
    }

    @Override
    public Optional keyStorePassword() {
        return this.keyStorePassword;
    }

    @Override
    public ConfigValue urlValue() {
        return this.urlValue;
    }

    @Override
    public Optional proxyPassword() {
        return this.proxyPassword;
    }

    @Override
    public Optional verifyHost() {
        return this.verifyHost;
    }

    @Override
    public Optional userAgent() {
        return this.userAgent;
    }

    @Override
    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    @Override
    public Optional overrideUri() {
        return this.overrideUri;
    }

    @Override
    public Optional uri() {
        return this.uri;
    }

    @Override
    public Optional url() {
        return this.url;
    }

    @Override
    public Optional keyStore() {
        return this.keyStore;
    }

    /**
     * Returns the group object directly, not wrapped in an Optional, unlike logging.
     */
    @Override
    public RestClientsConfig.RestClientMultipartConfig multipart() {
        return this.multipart;
    }

    @Override
    public Optional readTimeout() {
        return this.readTimeout;
    }

    @Override
    public Optional proxyUser() {
        return this.proxyUser;
    }

    @Override
    public Optional name() {
        return this.name;
    }

    @Override
    public Optional trustStore() {
        return this.trustStore;
    }

    /**
     * Returns an Optional wrapping the logging group, or null if building the group failed.
     */
    @Override
    public Optional logging() {
        return this.logging;
    }

    @Override
    public Optional http2UpgradeMaxContentLength() {
        return this.http2UpgradeMaxContentLength;
    }

    @Override
    public Optional providers() {
        return this.providers;
    }

    @Override
    public Optional enableCompression() {
        return this.enableCompression;
    }

    /**
     * Returns the shared static table itself, so changes made through the returned map would
     * affect every caller.
     */
    public static Map<String, String> getProperties() {
        return RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES;
    }

    /**
     * Two mappings are equal when all 41 properties match. It compares through the accessors,
     * which return the same fields that hashCode reads, so the two methods stay consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to an
        // instance of this class.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final RestClientsConfig$RestClientConfig$$CMImpl impl = (RestClientsConfig$RestClientConfig$$CMImpl)o;
        // Objects.equals treats two nulls as equal and compares Optional and OptionalInt by their
        // content. Two instances built by the no-argument constructor are therefore equal.
        return Objects.equals(this.shared(), impl.shared()) && Objects.equals(this.alpn(), impl.alpn()) && Objects.equals(this.queryParamStyle(), impl.queryParamStyle()) && Objects.equals(this.multipartPostEncoderMode(), impl.multipartPostEncoderMode()) && Objects.equals(this.connectionTTL(), impl.connectionTTL()) && Objects.equals(this.hostnameVerifier(), impl.hostnameVerifier()) && Objects.equals(this.connectionPoolSize(), impl.connectionPoolSize()) && Objects.equals(this.trustStorePassword(), impl.trustStorePassword()) && Objects.equals(this.nonProxyHosts(), impl.nonProxyHosts()) && Objects.equals(this.disableDefaultMapper(), impl.disableDefaultMapper()) && Objects.equals(this.followRedirects(), impl.followRedirects()) && Objects.equals(this.connectTimeout(), impl.connectTimeout()) && Objects.equals(this.http2(), impl.http2()) && Objects.equals(this.trustStoreType(), impl.trustStoreType()) && Objects.equals(this.proxyAddress(), impl.proxyAddress()) && Objects.equals(this.maxChunkSize(), impl.maxChunkSize()) && Objects.equals(this.maxRedirects(), impl.maxRedirects()) && Objects.equals(this.keyStoreType(), impl.keyStoreType()) && Objects.equals(this.headers(), impl.headers()) && Objects.equals(this.keepAliveEnabled(), impl.keepAliveEnabled()) && Objects.equals(this.uriValue(), impl.uriValue()) && Objects.equals(this.captureStacktrace(), impl.captureStacktrace()) && Objects.equals(this.keyStorePassword(), impl.keyStorePassword()) && Objects.equals(this.urlValue(), impl.urlValue()) && Objects.equals(this.proxyPassword(), impl.proxyPassword()) && Objects.equals(this.verifyHost(), impl.verifyHost()) && Objects.equals(this.userAgent(), impl.userAgent()) && Objects.equals(this.tlsConfigurationName(), impl.tlsConfigurationName()) && Objects.equals(this.overrideUri(), impl.overrideUri()) && Objects.equals(this.uri(), impl.uri()) && Objects.equals(this.url(), impl.url()) && Objects.equals(this.keyStore(), impl.keyStore()) && Objects.equals(this.multipart(), impl.multipart()) && Objects.equals(this.readTimeout(), impl.readTimeout()) && Objects.equals(this.proxyUser(), impl.proxyUser()) && Objects.equals(this.name(), impl.name()) && Objects.equals(this.trustStore(), impl.trustStore()) && Objects.equals(this.logging(), impl.logging()) && Objects.equals(this.http2UpgradeMaxContentLength(), impl.http2UpgradeMaxContentLength()) && Objects.equals(this.providers(), impl.providers()) && Objects.equals(this.enableCompression(), impl.enableCompression());
    }

    /**
     * Hashes the same 41 fields that equals compares, in declaration order, so equal instances get
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.shared, this.alpn, this.queryParamStyle, this.multipartPostEncoderMode, this.connectionTTL, this.hostnameVerifier, this.connectionPoolSize, this.trustStorePassword, this.nonProxyHosts, this.disableDefaultMapper, this.followRedirects, this.connectTimeout, this.http2, this.trustStoreType, this.proxyAddress, this.maxChunkSize, this.maxRedirects, this.keyStoreType, this.headers, this.keepAliveEnabled, this.uriValue, this.captureStacktrace, this.keyStorePassword, this.urlValue, this.proxyPassword, this.verifyHost, this.userAgent, this.tlsConfigurationName, this.overrideUri, this.uri, this.url, this.keyStore, this.multipart, this.readTimeout, this.proxyUser, this.name, this.trustStore, this.logging, this.http2UpgradeMaxContentLength, this.providers, this.enableCompression);
    }

    static {
        (PROPERTIES = new HashMap<String, String>(54)).put("query-param-style", null);
        // Runs after the map is created with capacity 54 and its first key, query-param-style, is
        // added. With the default load factor, that capacity holds these 40 entries without
        // resizing. This entry gives the nested logging body-limit a default of 100.
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("logging.body-limit", "100");
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("shared", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("follow-redirects", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("read-timeout", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("alpn", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("tls-configuration-name", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("trust-store", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("override-uri", null);
        // The star marks a map key, so any header name under headers is accepted.
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("headers.*", null);
        // The default is a config expression. It takes
        // microprofile.rest.client.disable.default.mapper when that key is set, and false
        // otherwise.
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("disable-default-mapper", "${microprofile.rest.client.disable.default.mapper:false}");
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("keep-alive-enabled", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("logging.scope", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("non-proxy-hosts", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("key-store-type", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("trust-store-type", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("connection-ttl", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("http2", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("multipart-post-encoder-mode", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("proxy-address", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("key-store-password", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("proxy-user", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("hostname-verifier", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("trust-store-password", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("verify-host", null);
        // The nested multipart group has its own max-chunk-size key, separate from the top-level
        // max-chunk-size entry further down.
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("multipart.max-chunk-size", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("capture-stacktrace", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("key-store", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("uri", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("url", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("connect-timeout", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("http2-upgrade-max-content-length", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("max-chunk-size", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("max-redirects", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("name", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("proxy-password", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("enable-compression", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("providers", null);
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("connection-pool-size", null);
        // The last of the 40 entries. A new property needs its field, its read, its accessor, its
        // terms in equals and hashCode, and a line here.
        RestClientsConfig$RestClientConfig$$CMImpl.PROPERTIES.put("user-agent", null);
    }
}
