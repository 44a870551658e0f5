/*
 * Immutable pairing of a name with a namespace, compared by both components.
 */
package ai.solbefen.api.types;

public record NameNamespacePair(String name, String namespace) {
}
