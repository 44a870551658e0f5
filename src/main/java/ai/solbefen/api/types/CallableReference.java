package ai.solbefen.api.types;

/**
 * The traits that any reference of capabilities that are callable must implement
 */
public interface CallableReference {
    String getName();

    String getDescription();

    String getType();

    InputSchema getInputSchema();

    /**
     * Name and namespace together can be held as a NameNamespacePair.
     */
    String getNamespace();
}
