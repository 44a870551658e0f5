/*
 * Fixed status message strings used for discovery; the private constructor stops anyone from
 * creating an instance, so callers only read the constants.
 */
package ai.solbefen.api.types.discovery;

public final class StandardMessages {
    public static final String HEALTHY = "healthy";
    public static final String MISSING_IN_ACTION = "missing in action";
    public static final String AUTO_DEREGISTRATION = "inactive due to service auto-deregistration";

    private StandardMessages() {
    }
}
