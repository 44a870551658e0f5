/*
 * Contract for a payload of type T carried together with configuration data and secrets data
 * strings.
 */
package ai.solbefen.api.types.io;

public interface ProvisionAwarePayload<T> {
    T getPayload();

    String getConfigurationData();

    String getSecretsData();
}
