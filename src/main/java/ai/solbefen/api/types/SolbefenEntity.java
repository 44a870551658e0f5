/*
 * Contract for entities exposing a readable and writable identifier of type K.
 */
package ai.solbefen.api.types;

public interface SolbefenEntity<K> {
    K getId();

    void setId(K id);
}
