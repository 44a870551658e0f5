package ai.solbefen.core.forward.discovery.client;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ai.solbefen.api.types.ForwardReference;
import ai.solbefen.api.types.Namespace;
import ai.solbefen.core.services.api.ForwardsService;
import ai.solbefen.core.services.api.NamespacesService;
import ai.solbefen.testing.StandInsResource;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.rest.client.reactive.QuarkusRestClientBuilder;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StandInsResource.class)
class ForwardRegistrationTest {

    @Test
    void scheduledCheckRegistersAndRegistersAgainAfterTheCoreLosesTheForward() throws Exception {
        ForwardReference forward = awaitForward("aws-security");
        assertEquals("test", forward.getNamespace());
        assertEquals("http://localhost:8180/mcp/sse", forward.getAddress());

        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(StandInsResource.coreUri + "/api/v1/forwards/remove"))
                .PUT(HttpRequest.BodyPublishers.ofString("{\"name\":\"aws-security\",\"namespace\":\"test\"}")).build(),
                HttpResponse.BodyHandlers.discarding());
        awaitForward("aws-security");
    }

    @Test
    void namespacesListHoldsTheNamespaceOfTheRegisteredForward() throws Exception {
        awaitForward("aws-security");
        NamespacesService namespaces = QuarkusRestClientBuilder.newBuilder().baseUri(URI.create(StandInsResource.coreUri))
                .build(NamespacesService.class);
        assertEquals(List.of(new Namespace("test")), namespaces.list().payload());
    }

    @Test
    void shutdownWithdrawsTheForward() {
        ForwardRegistrationManager manager = new ForwardRegistrationManager();
        manager.discoveryClient = provider(StandInsResource.coreUri, "other-tool", true).discoveryClient();
        manager.registrationCheck();
        assertTrue(manager.discoveryClient.isRegistered());
        manager.deregister(new ShutdownEvent());
        assertFalse(manager.discoveryClient.isRegistered());
    }

    @Test
    void coreCallsStopAfterTheConfiguredAttemptsAndNeverHappenWhenDisabled() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        refusing.start();
        String uri = "http://127.0.0.1:" + refusing.getAddress().getPort();
        try {
            provider(uri, "refused-tool", true).discoveryClient().register();
            assertEquals(3, requests.get());

            ForwardDiscoveryClient disabled = provider(uri, "disabled-tool", false).discoveryClient();
            assertFalse(disabled.isRegistered());
            disabled.register();
            disabled.deregister();
            assertEquals(3, requests.get());
        } finally {
            refusing.stop(0);
        }
        ForwardRegistrationManager manager = new ForwardRegistrationManager();
        manager.discoveryClient = provider(uri, "down-tool", true).discoveryClient();
        assertDoesNotThrow(manager::registrationCheck);
    }

    private static ForwardDiscoveryClientProvider provider(String uri, String name, boolean enabled) {
        ForwardDiscoveryClientProvider provider = new ForwardDiscoveryClientProvider();
        provider.enabled = enabled;
        provider.uri = URI.create(uri);
        provider.name = name;
        provider.namespace = "test";
        provider.address = "http://localhost:8180/mcp/sse";
        provider.retries = 3;
        provider.retryWaitSeconds = 0;
        return provider;
    }

    private static ForwardReference awaitForward(String name) throws InterruptedException {
        ForwardsService forwards = QuarkusRestClientBuilder.newBuilder().baseUri(URI.create(StandInsResource.coreUri))
                .build(ForwardsService.class);
        for (int i = 0; i < 50; i++) {
            for (ForwardReference forward : forwards.listForwards().payload()) {
                if (forward.getName().equals(name)) {
                    return forward;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(name + " was not registered within 5 seconds");
    }
}
