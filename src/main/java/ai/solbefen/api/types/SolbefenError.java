/*
 * Error record holding a message; the no-argument constructor leaves that message null.
 */
package ai.solbefen.api.types;

public record SolbefenError(String message) {
    public SolbefenError() {
        this(null);
    }
}
