package ai.solbefen.api.types;

/**
 * Input schema of a callable reference; a forward carries none.
 */
public record InputSchema() {
}
