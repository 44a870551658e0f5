package ai.solbefen.mcp.servers.aws.security;

import jakarta.enterprise.invoke.Invoker;

/**
 * Invoker of S3Tool#safeBucket, as ArC generates it for the tool metadata.
 */
public class S3Tool_safeBucket_LazyInvoker_eQBIXfUoSq_Cy2N8SMfRuIFLKLQ implements Invoker<S3Tool, String> {
    @Override
    public String invoke(S3Tool instance, Object[] arguments) {
        return instance.safeBucket((String) arguments[0]);
    }
}
