/*
 * Defines a fluent builder for REST client proxies: each setter returns the builder so calls can
 * chain, and build turns a client interface into a proxy object. newBuilder creates a
 * RestClientBuilderImpl and lets every RestClientBuilderListener found by ServiceLoader adjust it.
 * It then wraps it in QuarkusRestClientBuilderImpl, so listeners act on the underlying builder
 * before any setter on the returned wrapper runs. Extending Configurable adds registration of
 * components and properties to the same chain.
 */
package io.quarkus.rest.client.reactive;

import io.quarkus.rest.client.reactive.runtime.QuarkusRestClientBuilderImpl;
import io.quarkus.rest.client.reactive.runtime.RestClientBuilderImpl;
import io.quarkus.tls.TlsConfiguration;
import io.vertx.core.http.HttpClientOptions;

import jakarta.ws.rs.core.Configurable;

import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.eclipse.microprofile.rest.client.RestClientDefinitionException;
import org.eclipse.microprofile.rest.client.ext.ClientHeadersFactory;
import org.eclipse.microprofile.rest.client.ext.QueryParamStyle;
import org.eclipse.microprofile.rest.client.spi.RestClientBuilderListener;
import org.jboss.resteasy.reactive.client.api.ClientLogger;
import org.jboss.resteasy.reactive.client.api.LoggingScope;

public interface QuarkusRestClientBuilder extends Configurable<QuarkusRestClientBuilder> {

    /**
     * Create a new instance of the builder, notifying all registered
     * {@link RestClientBuilderListener}s.
     *
     * @return new `QuarkusRestClientBuilder` instance
     */
    static QuarkusRestClientBuilder newBuilder() {
        final RestClientBuilderImpl delegate = new RestClientBuilderImpl();
        // ServiceLoader.load uses the thread context class loader; when no listener is registered
        // the loop does nothing and the delegate is wrapped as created.
        for (RestClientBuilderListener listener : ServiceLoader.load(RestClientBuilderListener.class)) {
            listener.onNewBuilder(delegate);
        }
        // Each call returns a new wrapper over a new delegate, so builders share no settings.
        return new QuarkusRestClientBuilderImpl(delegate);
    }

    QuarkusRestClientBuilder baseUrl(URL url);

    QuarkusRestClientBuilder baseUri(URI uri);

    /**
     * The timeout comes with its own unit, so a value such as 5 with TimeUnit.SECONDS and 5000
     * with TimeUnit.MILLISECONDS describe the same span.
     */
    QuarkusRestClientBuilder connectTimeout(long timeout, TimeUnit unit);

    QuarkusRestClientBuilder readTimeout(long timeout, TimeUnit unit);

    QuarkusRestClientBuilder tlsConfiguration(TlsConfiguration configuration);

    QuarkusRestClientBuilder sslContext(SSLContext sslContext);

    QuarkusRestClientBuilder verifyHost(boolean verifyHost);

    QuarkusRestClientBuilder trustStore(KeyStore trustStore);

    /**
     * This overload also takes the store password, unlike the single-argument form above.
     */
    QuarkusRestClientBuilder trustStore(KeyStore trustStore, String password);

    QuarkusRestClientBuilder keyStore(KeyStore keyStore, String password);

    QuarkusRestClientBuilder hostnameVerifier(HostnameVerifier hostnameVerifier);

    QuarkusRestClientBuilder followRedirects(boolean followRedirects);

    QuarkusRestClientBuilder multipartPostEncoderMode(String postEncoderMode);

    /**
     * Hostname and port are given together in one call rather than as separate settings.
     */
    QuarkusRestClientBuilder proxyAddress(String hostname, int port);

    QuarkusRestClientBuilder proxyUser(String proxyUser);

    QuarkusRestClientBuilder proxyPassword(String proxyPassword);

    QuarkusRestClientBuilder nonProxyHosts(String nonProxyHosts);

    QuarkusRestClientBuilder queryParamStyle(QueryParamStyle queryParamStyle);

    /**
     * The headers factory can be given either as a class or as a ready instance through the
     * overload below.
     */
    QuarkusRestClientBuilder clientHeadersFactory(Class<? extends ClientHeadersFactory> factoryClass);

    QuarkusRestClientBuilder clientHeadersFactory(ClientHeadersFactory factory);

    /**
     * HTTP client options can likewise be given as a class or as an instance.
     */
    QuarkusRestClientBuilder httpClientOptions(Class<? extends HttpClientOptions> options);

    QuarkusRestClientBuilder httpClientOptions(HttpClientOptions options);

    QuarkusRestClientBuilder clientLogger(ClientLogger clientLogger);

    QuarkusRestClientBuilder loggingScope(LoggingScope loggingScope);

    /**
     * The limit is a boxed Integer, so the signature also accepts null.
     */
    QuarkusRestClientBuilder loggingBodyLimit(Integer limit);

    QuarkusRestClientBuilder trustAll(boolean trustAll);

    QuarkusRestClientBuilder userAgent(String userAgent);

    /**
     * The flag is a boxed Boolean, so null is accepted by the signature, unlike the primitive
     * boolean setters.
     */
    public QuarkusRestClientBuilder disableDefaultMapper(Boolean disableDefaultMapper);

    QuarkusRestClientBuilder enableCompression(boolean enableCompression);

    /**
     * Build client from a given interface.
     *
     * @param aClass Client proxy interface
     * @param <T> A type of client proxy interface
     * @return Client proxy object
     * @throws IllegalStateException if failed to create client object
     * @throws RestClientDefinitionException if introspecting the interface user tries to create a client from throws an
     *         exception
     */
    <T> T build(Class<T> aClass) throws IllegalStateException, RestClientDefinitionException;
}
