package ai.solbefen.core.config;

import io.smallrye.config.ConfigMapping;

/**
 * Binds properties under the "solbefen" prefix; declares no members.
 */
@ConfigMapping(prefix = "solbefen")
public interface SolbefenConfig {
}
