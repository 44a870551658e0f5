package ai.solbefen.mcp.servers.aws.security;

import jakarta.enterprise.invoke.Invoker;

/**
 * Invoker of S3Tool#getBuckets, as ArC generates it for the tool metadata.
 */
public class S3Tool_getBuckets_LazyInvoker_7HcWzbUTi8ELkyyt97x8bKwn_g0 implements Invoker<S3Tool, String> {
    @Override
    public String invoke(S3Tool instance, Object[] arguments) {
        return instance.getBuckets((String) arguments[0]);
    }
}
