/*
 * Contract for a forward discovery client that registers, deregisters and reports whether it is
 * registered.
 */
package ai.solbefen.core.forward.discovery.client;

public interface ForwardDiscoveryClient {
    boolean isRegistered();

    void register();

    void deregister();
}
