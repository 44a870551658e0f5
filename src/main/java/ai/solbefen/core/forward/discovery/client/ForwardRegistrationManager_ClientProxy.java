/*
 * Stands in for the application-scoped ForwardRegistrationManager. It resolves the bean and its
 * scope context once, at construction, and then forwards each overridden call to the live
 * contextual instance held by that context. When bean is null, each call falls back to the
 * superclass's own version of the same method.
 */
package ai.solbefen.core.forward.discovery.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;

/**
 * ClientProxy for ForwardRegistrationManager
 */
public class ForwardRegistrationManager_ClientProxy extends ForwardRegistrationManager implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ForwardRegistrationManager_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope, so at least one context must
        // exist for that scope when the proxy is built.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Returns the application scoped delegate (instance of ForwardRegistrationManager)
     *
     * @return the delegate instance
     */
    private ForwardRegistrationManager delegate() {
        InjectableBean<ForwardRegistrationManager> bean = this.bean;
        // Looks the instance up on every call instead of caching it, so each forwarded call
        // reaches whatever instance the context currently holds.
        return ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void deregister(ShutdownEvent anObject) {
        if (bean != null) {
            delegate().deregister(anObject);
        } else {
            super.deregister(anObject);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void registrationCheck() {
        if (bean != null) {
            delegate().registrationCheck();
        } else {
            super.registrationCheck();
        }
    }
}
