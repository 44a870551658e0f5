/*
 * Contract for registering, deregistering, pinging, and recording whether the last outcome failed
 * or succeeded.
 */
package ai.solbefen.api.discovery;

public interface RegistrationManager {
    void register();

    void deregister();

    void ping();

    void lastAsFail(String message);

    void lastAsSuccessful();
}
