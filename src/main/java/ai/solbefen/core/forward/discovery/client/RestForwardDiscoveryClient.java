package ai.solbefen.core.forward.discovery.client;

import ai.solbefen.api.types.ForwardReference;
import ai.solbefen.api.types.NameNamespacePair;
import ai.solbefen.core.services.api.ForwardsService;

import jakarta.ws.rs.core.Response;

import java.util.List;

import org.jboss.logging.Logger;

/**
 * Registers one forward with the core's forwards service; when disabled, it never calls the core.
 */
public class RestForwardDiscoveryClient implements ForwardDiscoveryClient {
    private static final Logger LOG = Logger.getLogger(RestForwardDiscoveryClient.class);

    private final ForwardsService forwards;
    private final ForwardReference reference;
    private final boolean enabled;
    private final int retries;
    private final int retryWaitSeconds;

    public RestForwardDiscoveryClient(ForwardsService forwards, ForwardReference reference, boolean enabled,
            int retries, int retryWaitSeconds) {
        this.forwards = forwards;
        this.reference = reference;
        this.enabled = enabled;
        this.retries = retries;
        this.retryWaitSeconds = retryWaitSeconds;
    }

    @Override
    public boolean isRegistered() {
        if (!enabled) {
            return false;
        }
        NameNamespacePair own = new NameNamespacePair(reference.getName(), reference.getNamespace());
        List<ForwardReference> listed = forwards.listForwards().payload();
        return listed != null && listed.stream()
                .anyMatch(forward -> own.equals(new NameNamespacePair(forward.getName(), forward.getNamespace())));
    }

    @Override
    public void register() {
        if (!enabled) {
            return;
        }
        for (int attempt = 1; attempt <= retries; attempt++) {
            try (Response response = forwards.addForward(reference)) {
                if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                    LOG.infof("Registered forward %s in namespace %s", reference.getName(), reference.getNamespace());
                    return;
                }
                LOG.warnf("Registration attempt %d of %d failed: status %d", attempt, retries, response.getStatus());
            } catch (RuntimeException e) {
                LOG.warnf("Registration attempt %d of %d failed: %s", attempt, retries, e.getMessage());
            }
            if (attempt < retries) {
                try {
                    Thread.sleep(retryWaitSeconds * 1000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        LOG.errorf("Registration of forward %s failed after %d attempts", reference.getName(), retries);
    }

    @Override
    public void deregister() {
        if (!enabled) {
            return;
        }
        try (Response response = forwards.removeForward(reference)) {
            LOG.infof("Deregistered forward %s: status %d", reference.getName(), response.getStatus());
        } catch (RuntimeException e) {
            LOG.warnf("Deregistration of forward %s failed: %s", reference.getName(), e.getMessage());
        }
    }
}
