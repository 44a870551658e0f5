/*
 * Builds a ForwardsService client from a web target and a provider list; both arguments are cast
 * without checks.
 */
package ai.solbefen.core.services.api;

import jakarta.ws.rs.client.WebTarget;

import java.util.List;
import java.util.function.BiFunction;

public class ForwardsService$$QuarkusRestClientInterfaceCreator implements BiFunction {
    public Object apply(Object webTarget, Object providers) {
        return new ForwardsService$$QuarkusRestClientInterface((WebTarget)webTarget, (List)providers);
    }
}
