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
    FeatureMetadata featureMetadata;
    {
      List arguments;
      arguments = new ArrayList();
      FeatureArgument region;
      {
        Class type;
        type = String.class;
        // The argument name string is the key given to the descriptor, and PARAMS is the provider
        // tag attached to it; with String.class as the declared type, the default-value converter
        // map below has no entry for it.
        region = new FeatureArgument("region", "AWS Region", true, type, null, FeatureArgument.Provider.PARAMS);
      }
      arguments.add(region);
      FeatureMethodInfo metadata;
      // The trailing "<default>" server name must match the single entry returned by
      // serverNames(), which ties this tool to that server.
      metadata = new FeatureMethodInfo("getBuckets", "Get Bucket list for a region.", null, null, arguments, "ai.solbefen.mcp.servers.aws.security.S3Tool", null, "<default>");
      Invoker invoker;
      // A new invoker object is created each time meta$1 runs, so repeated calls to tools() never
      // share invoker instances.
      invoker = new S3Tool_getBuckets_LazyInvoker_7HcWzbUTi8ELkyyt97x8bKwn_g0();
      // WORKER_THREAD selects the execution model for the call, and ToolString.INSTANCE is a
      // shared mapper applied to the tool's result.
      featureMetadata = new FeatureMetadata(io.quarkiverse.mcp.server.runtime.Feature.TOOL, metadata, invoker, ExecutionModel.WORKER_THREAD, io.quarkiverse.mcp.server.runtime.ResultMappers.ToolString.INSTANCE);
    }
    return featureMetadata;
  }

  // Tool metadata for S3Tool#safeBucket
  public FeatureMetadata meta$2()
  {
    FeatureMetadata featureMetadata;
    {
      List arguments;
      arguments = new ArrayList();
      FeatureArgument bucketName;
      {
        Class type;
        type = String.class;
        bucketName = new FeatureArgument("bucketName", "Bucket Name", true, type, null, FeatureArgument.Provider.PARAMS);
      }
      arguments.add(bucketName);
      FeatureMethodInfo metadata;
      metadata = new FeatureMethodInfo("safeBucket", "Check Safety of a Bucket", null, null, arguments, "ai.solbefen.mcp.servers.aws.security.S3Tool", null, "<default>");
      Invoker invoker;
      invoker = new S3Tool_safeBucket_LazyInvoker_eQBIXfUoSq_Cy2N8SMfRuIFLKLQ();
      featureMetadata = new FeatureMetadata(io.quarkiverse.mcp.server.runtime.Feature.TOOL, metadata, invoker, ExecutionModel.WORKER_THREAD, io.quarkiverse.mcp.server.runtime.ResultMappers.ToolString.INSTANCE);
    }
    return featureMetadata;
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
    Map converters;
    {
      // Keys are the wrapper classes only: a lookup with Integer.class finds IntegerConverter,
      // while a lookup with int.class returns null because primitive classes are never added.
      Map m;
      m = new HashMap();
      Class integerClass;
      integerClass = Integer.class;
      m.put(integerClass, new BuiltinDefaultValueConverters.IntegerConverter());
      Class booleanClass;
      booleanClass = Boolean.class;
      m.put(booleanClass, new BuiltinDefaultValueConverters.BooleanConverter());
      Class byteClass;
      byteClass = Byte.class;
      m.put(byteClass, new BuiltinDefaultValueConverters.ByteConverter());
      Class doubleClass;
      doubleClass = Double.class;
      m.put(doubleClass, new BuiltinDefaultValueConverters.DoubleConverter());
      Class floatClass;
      floatClass = Float.class;
      m.put(floatClass, new BuiltinDefaultValueConverters.FloatConverter());
      Class characterClass;
      characterClass = Character.class;
      m.put(characterClass, new BuiltinDefaultValueConverters.CharacterConverter());
      Class shortClass;
      shortClass = Short.class;
      m.put(shortClass, new BuiltinDefaultValueConverters.ShortConverter());
      Class longClass;
      longClass = Long.class;
      m.put(longClass, new BuiltinDefaultValueConverters.LongConverter());
      converters = m;
    }
    return converters;
  }

  @Override
  public Set serverNames()
  {
    Set names;
    {
      Set s;
      s = new HashSet();
      // This must stay equal to the server name passed into both FeatureMethodInfo constructors,
      // or the tools no longer match any listed server.
      s.add("<default>");
      names = s;
    }
    return names;
  }
}
