package ai.solbefen.core.forward.discovery.client;

import ai.solbefen.api.types.ForwardReference;
import ai.solbefen.core.services.api.ForwardsService;

import io.quarkus.rest.client.reactive.QuarkusRestClientBuilder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Produces;

import java.net.URI;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Produces the discovery client for this service's forward, talking to the core at the registration URI.
 */
@Dependent
public class ForwardDiscoveryClientProvider {
    @ConfigProperty(name = "solbefen.service.registration.enabled")
    boolean enabled;

    @ConfigProperty(name = "solbefen.service.registration.uri")
    URI uri;

    @ConfigProperty(name = "solbefen.service.registration.mcp-forward-address")
    String address;

    @ConfigProperty(name = "solbefen.service.registration.retries")
    int retries;

    @ConfigProperty(name = "solbefen.service.registration.retry-wait-seconds")
    int retryWaitSeconds;

    @ConfigProperty(name = "solbefen.mcp.service.name")
    String name;

    @ConfigProperty(name = "solbefen.mcp.service.namespace")
    String namespace;

    @Produces
    @ApplicationScoped
    public ForwardDiscoveryClient discoveryClient() {
        ForwardsService forwards = QuarkusRestClientBuilder.newBuilder().baseUri(uri).build(ForwardsService.class);
        return new RestForwardDiscoveryClient(forwards, new ForwardReference(name, namespace, address), enabled,
                retries, retryWaitSeconds);
    }
}
