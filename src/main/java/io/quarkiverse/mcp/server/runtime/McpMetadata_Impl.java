/*
 * Describes a fixed catalogue of MCP server features: two tools backed by methods of S3Tool, no
 * prompts, resources, resource templates, completions or notifications, a converter map for boxed
 * primitive types, and one server name. tools() builds its list by calling meta$1 and then meta$2,
 * and each of those puts argument descriptors, method info, a lazy invoker, an execution model and
 * a result mapper into one FeatureMetadata. Nothing is cached: every call allocates new lists,
 * maps, sets and invokers, so callers never share mutable state through them.
 */
package io.quarkiverse.mcp.server.runtime;

import ai.solbefen.mcp.servers.aws.security.S3Tool_getBuckets_LazyInvoker_7HcWzbUTi8ELkyyt97x8bKwn_g0;
import ai.solbefen.mcp.servers.aws.security.S3Tool_safeBucket_LazyInvoker_eQBIXfUoSq_Cy2N8SMfRuIFLKLQ;

import jakarta.enterprise.invoke.Invoker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class McpMetadata_Impl implements McpMetadata
{
  @Override
  public boolean isResourceManagerUsed()
  {
    return false;
  }

  @Override
  public boolean isResourceTemplateManagerUsed()
  {
    return false;
  }

  @Override
  public boolean isPromptManagerUsed()
  {
    return false;
  }

  @Override
  public boolean isToolManagerUsed()
  {
    return false;
  }

  /**
   * This and the other empty-feature methods return a new ArrayList on each call, so a caller
   * adding to one result does not change what the next call returns.
   */
  @Override
  public List prompts()
  {
    return new ArrayList();
  }

  @Override
  public List promptCompletions()
  {
    return new ArrayList();
  }

  @Override
  public List tools()
  {
    // List order follows the call order, so getBuckets always comes before safeBucket; swapping
    // the two calls changes the order callers see.
    List tools = new ArrayList();
    tools.add(meta$1());
    tools.add(meta$2());
    return tools;
  }

  // Tool metadata for S3Tool#getBuckets
  public FeatureMetadata meta$1()
  {
    List arguments = new ArrayList();
    // The argument name string is the key given to the descriptor, and PARAMS is the provider
    // tag attached to it; with String.class as the declared type, the default-value converter
    // map below has no entry for it.
    arguments.add(new FeatureArgument("region", "AWS Region", true, String.class, null, FeatureArgument.Provider.PARAMS));
    // The trailing "<default>" server name must match the single entry returned by
    // serverNames(), which ties this tool to that server.
    FeatureMethodInfo metadata = new FeatureMethodInfo("getBuckets", "Get Bucket list for a region.", null, null, arguments, "ai.solbefen.mcp.servers.aws.security.S3Tool", null, "<default>");
    // A new invoker object is created each time meta$1 runs, so repeated calls to tools() never
    // share invoker instances.
    Invoker invoker = new S3Tool_getBuckets_LazyInvoker_7HcWzbUTi8ELkyyt97x8bKwn_g0();
    // WORKER_THREAD selects the execution model for the call, and ToolString.INSTANCE is a
    // shared mapper applied to the tool's result.
    return new FeatureMetadata(io.quarkiverse.mcp.server.runtime.Feature.TOOL, metadata, invoker, ExecutionModel.WORKER_THREAD, io.quarkiverse.mcp.server.runtime.ResultMappers.ToolString.INSTANCE);
  }

  // Tool metadata for S3Tool#safeBucket
  public FeatureMetadata meta$2()
  {
    List arguments = new ArrayList();
    arguments.add(new FeatureArgument("bucketName", "Bucket Name", true, String.class, null, FeatureArgument.Provider.PARAMS));
    FeatureMethodInfo metadata = new FeatureMethodInfo("safeBucket", "Check Safety of a Bucket", null, null, arguments, "ai.solbefen.mcp.servers.aws.security.S3Tool", null, "<default>");
    Invoker invoker = new S3Tool_safeBucket_LazyInvoker_eQBIXfUoSq_Cy2N8SMfRuIFLKLQ();
    return new FeatureMetadata(io.quarkiverse.mcp.server.runtime.Feature.TOOL, metadata, invoker, ExecutionModel.WORKER_THREAD, io.quarkiverse.mcp.server.runtime.ResultMappers.ToolString.INSTANCE);
  }

  @Override
  public List resources()
  {
    return new ArrayList();
  }

  @Override
  public List resourceTemplates()
  {
    return new ArrayList();
  }

  @Override
  public List resourceTemplateCompletions()
  {
    return new ArrayList();
  }

  @Override
  public List notifications()
  {
    return new ArrayList();
  }

  @Override
  public Map defaultValueConverters()
  {
    // Keys are the wrapper classes only: a lookup with Integer.class finds IntegerConverter,
    // while a lookup with int.class returns null because primitive classes are never added.
    Map converters = new HashMap();
    converters.put(Integer.class, new BuiltinDefaultValueConverters.IntegerConverter());
    converters.put(Boolean.class, new BuiltinDefaultValueConverters.BooleanConverter());
    converters.put(Byte.class, new BuiltinDefaultValueConverters.ByteConverter());
    converters.put(Double.class, new BuiltinDefaultValueConverters.DoubleConverter());
    converters.put(Float.class, new BuiltinDefaultValueConverters.FloatConverter());
    converters.put(Character.class, new BuiltinDefaultValueConverters.CharacterConverter());
    converters.put(Short.class, new BuiltinDefaultValueConverters.ShortConverter());
    converters.put(Long.class, new BuiltinDefaultValueConverters.LongConverter());
    return converters;
  }

  @Override
  public Set serverNames()
  {
    Set names = new HashSet();
    // This must stay equal to the server name passed into both FeatureMethodInfo constructors,
    // or the tools no longer match any listed server.
    names.add("<default>");
    return names;
  }
}
