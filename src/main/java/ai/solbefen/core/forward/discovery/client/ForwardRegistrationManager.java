package ai.solbefen.core.forward.discovery.client;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import org.jboss.logging.Logger;

/**
 * Keeps this service registered with the core: checks on a schedule, withdraws at shutdown.
 */
@ApplicationScoped
public class ForwardRegistrationManager {
    private static final Logger LOG = Logger.getLogger(ForwardRegistrationManager.class);

    @Inject
    ForwardDiscoveryClient discoveryClient;

    @Scheduled(delayed = "{solbefen.service.registration.delay-seconds}", every = "{solbefen.service.registration.interval}")
    public void registrationCheck() {
        try {
            if (!discoveryClient.isRegistered()) {
                discoveryClient.register();
            }
        } catch (RuntimeException e) {
            LOG.warnf("Registration check failed: %s", e.getMessage());
        }
    }

    public void deregister(@Observes ShutdownEvent event) {
        discoveryClient.deregister();
    }
}
