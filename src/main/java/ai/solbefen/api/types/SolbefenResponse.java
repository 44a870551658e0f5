package ai.solbefen.api.types;

/**
 * The core's reply: the payload, and the error when the call failed.
 */
public record SolbefenResponse<T>(T payload, SolbefenError error) {
}
