/*
 * Feeds the inherited rest-client configuration logic an empty client list; each call returns a
 * new, mutable ArrayList.
 */
package io.quarkus.runtime.generated;

import io.quarkus.restclient.config.AbstractRestClientConfigBuilder;
import io.quarkus.runtime.configuration.ConfigBuilder;

import java.util.ArrayList;
import java.util.List;

public final class RestClientConfigBuilder extends AbstractRestClientConfigBuilder implements ConfigBuilder {

    @Override
    public List getRestClients() {
        return new ArrayList<String>();
    }
}
