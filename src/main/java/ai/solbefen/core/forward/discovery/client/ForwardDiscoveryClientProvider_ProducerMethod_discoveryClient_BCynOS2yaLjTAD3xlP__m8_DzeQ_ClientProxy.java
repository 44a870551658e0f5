/*
 * Stands in for the application scoped ForwardDiscoveryClient: every call looks up the current
 * instance in the scope's context and forwards to it, so holders of the proxy never keep the
 * instance itself.
 */
package ai.solbefen.core.forward.discovery.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy that delegates to the application scoped <code>ForwardDiscoveryClient</code> instance.
 */
public class ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_ClientProxy
        implements
            ClientProxy,
            ForwardDiscoveryClient {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ForwardDiscoveryClientProvider_ProducerMethod_discoveryClient_BCynOS2yaLjTAD3xlP__m8_DzeQ_ClientProxy(
            String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope; the container must already be
        // running when the proxy is built, since the bean and contexts are looked up here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ForwardDiscoveryClient arc$delegate() {
        // Resolves the instance on each call, so the context creates it through the bean only when
        // a method is first invoked.
        return (ForwardDiscoveryClient) ClientProxies.getApplicationScopedDelegate(context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void register() {
        arc$delegate().register();
    }

    @Override
    public boolean isRegistered() {
        return arc$delegate().isRegistered();
    }

    @Override
    public void deregister() {
        arc$delegate().deregister();
    }

    @Override
    public String toString() {
        // toString is forwarded too, so printing the proxy also resolves the instance.
        return arc$delegate().toString();
    }

}
