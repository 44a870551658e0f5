/*
 * Registers SimpleScheduler as a singleton bean with the dependency-injection container, under the
 * types Object and Scheduler. The constructor builds one provider for each parameter of
 * SimpleScheduler's fourteen-argument constructor and keeps each behind a Supplier field. doCreate
 * later pulls a value from every provider, in parameter order, each through a child creational
 * context of the caller's context, and passes them all to that constructor. get(CreationalContext)
 * routes lookups through the active Singleton context, which calls create when it needs an
 * instance. destroy stops the scheduler before releasing the context that owns its dependents, and
 * equals and hashCode rest on one fixed identifier string.
 */
package io.quarkus.scheduler.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Acts both as the bean descriptor and, through get(), as a Supplier of itself, so code that holds
 * a Supplier can reach this bean without a separate wrapper object.
 */
public class SimpleScheduler_Bean implements InjectableBean, Supplier {
   /**
    * Bean types fixed in the constructor are Object and the Scheduler interface. SimpleScheduler
    * itself is not in the set, so type-safe lookups for the concrete class do not match this bean.
    */
   private final Set types;
   /**
    * Stored exactly as handed to the constructor. doCreate casts what it returns to
    * InjectableReferenceProvider, so the caller must supply a Supplier of that type. It fills
    * constructor position 10.
    */
   private final Supplier vertxSupplier;
   private final Supplier schedulerConfigSupplier;
   /**
    * Stored as handed in, like vertxSupplier, and fills the last constructor position, 13.
    */
   private final Supplier executorSupplier;
   private final Supplier skippedEventSupplier;
   private final Supplier successfulEventSupplier;
   private final Supplier failedEventSupplier;
   private final Supplier schedulerContextSupplier;
   private final Supplier delayedEventSupplier;
   private final Supplier schedulerRuntimeConfigSupplier;
   /**
    * Wraps an InstanceProvider for Instance of JobInstrumenter, which fills constructor position
    * 12.
    */
   private final Supplier instanceSupplier;
   private final Supplier pausedEventSupplier;
   private final Supplier resumedEventSupplier;
   private final Supplier scheduledJobPausedEventSupplier;
   private final Supplier scheduledJobResumedEventSupplier;

   /**
    * All providers are built once here, not once per created instance. Any failure, such as a
    * class or constructor that cannot be found, reaches the catch below and is rethrown unchanged
    * rather than wrapped.
    */
   public SimpleScheduler_Bean(Supplier schedulerContextProvider, Supplier runtimeConfigProvider, Supplier vertxProvider, Supplier schedulerConfigProvider, Supplier executorProvider) {
      try {
         // Class names below are resolved against the constructing thread's context class loader.
         // The event and instance blocks re-read that loader on every call rather than using this
         // local.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = Collections.emptySet();
         // The same SimpleScheduler constructor is looked up again for each injection point, so
         // every point records the member it belongs to. This parameter type list must stay in
         // step with SimpleScheduler's constructor, or findConstructor cannot match it.
         Constructor constructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         // Passing false to Class.forName loads the class without running its static initializers.
         Class contextClass = Class.forName("io.quarkus.scheduler.common.runtime.SchedulerContext", false, classLoader);
         // The integer is the parameter position in the SimpleScheduler constructor. Here it is 0
         // for the scheduler context; below it is 1 for the runtime config, 2 to 9 for the events,
         // 11 for the scheduler config and 12 for the job instrumenters.
         CurrentInjectionPointProvider currentProvider = new CurrentInjectionPointProvider(this, schedulerContextProvider, contextClass, qualifiers, annotations, constructor, 0, false);
         this.schedulerContextSupplier = new FixedValueSupplier(currentProvider);
         qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         annotations = Collections.emptySet();
         constructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         Class runtimeConfigClass = Class.forName("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", false, classLoader);
         currentProvider = new CurrentInjectionPointProvider(this, runtimeConfigProvider, runtimeConfigClass, qualifiers, annotations, constructor, 1, false);
         this.schedulerRuntimeConfigSupplier = new FixedValueSupplier(currentProvider);
         // Each event injection point gets its own fresh set holding only @Default, instead of the
         // shared IP_DEFAULT_QUALIFIERS set used for the plain class parameters.
         HashSet skippedQualifiers = new HashSet();
         skippedQualifiers.add(Default.Literal.INSTANCE);
         Type[] skippedArgs = new Type[]{Class.forName("io.quarkus.scheduler.SkippedExecution", false, Thread.currentThread().getContextClassLoader())};
         Class skippedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         // Builds the parameterized type Event<SkippedExecution> with no owner type. The same
         // pattern repeats below for the other seven payload types.
         ParameterizedTypeImpl skippedType = new ParameterizedTypeImpl(skippedRaw, skippedArgs, null);
         Set skippedAnnotations = Collections.emptySet();
         Constructor skippedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         // Ties this Event<SkippedExecution> to this bean, to the SimpleScheduler constructor and
         // to position 2. The declared type and the required type passed here are the same object.
         InjectionPointImpl skippedInjectionPoint = new InjectionPointImpl(skippedType, skippedType, skippedQualifiers, this, skippedAnnotations, skippedConstructor, 2, false);
         // The EventProvider gets the same type and qualifiers as its injection point, so the
         // Event it yields matches the declared parameter.
         EventProvider skippedProvider = new EventProvider(skippedType, skippedQualifiers, skippedInjectionPoint);
         this.skippedEventSupplier = new FixedValueSupplier(skippedProvider);
         HashSet successfulQualifiers = new HashSet();
         successfulQualifiers.add(Default.Literal.INSTANCE);
         Type[] successfulArgs = new Type[]{Class.forName("io.quarkus.scheduler.SuccessfulExecution", false, Thread.currentThread().getContextClassLoader())};
         Class successfulRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl successfulType = new ParameterizedTypeImpl(successfulRaw, successfulArgs, null);
         Set successfulAnnotations = Collections.emptySet();
         Constructor successfulConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl successfulInjectionPoint = new InjectionPointImpl(successfulType, successfulType, successfulQualifiers, this, successfulAnnotations, successfulConstructor, 3, false);
         EventProvider successfulProvider = new EventProvider(successfulType, successfulQualifiers, successfulInjectionPoint);
         this.successfulEventSupplier = new FixedValueSupplier(successfulProvider);
         HashSet failedQualifiers = new HashSet();
         failedQualifiers.add(Default.Literal.INSTANCE);
         Type[] failedArgs = new Type[]{Class.forName("io.quarkus.scheduler.FailedExecution", false, Thread.currentThread().getContextClassLoader())};
         Class failedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl failedType = new ParameterizedTypeImpl(failedRaw, failedArgs, null);
         Set failedAnnotations = Collections.emptySet();
         Constructor failedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl failedInjectionPoint = new InjectionPointImpl(failedType, failedType, failedQualifiers, this, failedAnnotations, failedConstructor, 4, false);
         EventProvider failedProvider = new EventProvider(failedType, failedQualifiers, failedInjectionPoint);
         this.failedEventSupplier = new FixedValueSupplier(failedProvider);
         HashSet delayedQualifiers = new HashSet();
         delayedQualifiers.add(Default.Literal.INSTANCE);
         Type[] delayedArgs = new Type[]{Class.forName("io.quarkus.scheduler.DelayedExecution", false, Thread.currentThread().getContextClassLoader())};
         Class delayedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl delayedType = new ParameterizedTypeImpl(delayedRaw, delayedArgs, null);
         Set delayedAnnotations = Collections.emptySet();
         Constructor delayedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl delayedInjectionPoint = new InjectionPointImpl(delayedType, delayedType, delayedQualifiers, this, delayedAnnotations, delayedConstructor, 5, false);
         EventProvider delayedProvider = new EventProvider(delayedType, delayedQualifiers, delayedInjectionPoint);
         this.delayedEventSupplier = new FixedValueSupplier(delayedProvider);
         HashSet pausedQualifiers = new HashSet();
         pausedQualifiers.add(Default.Literal.INSTANCE);
         Type[] pausedArgs = new Type[]{Class.forName("io.quarkus.scheduler.SchedulerPaused", false, Thread.currentThread().getContextClassLoader())};
         Class pausedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl pausedType = new ParameterizedTypeImpl(pausedRaw, pausedArgs, null);
         Set pausedAnnotations = Collections.emptySet();
         Constructor pausedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl pausedInjectionPoint = new InjectionPointImpl(pausedType, pausedType, pausedQualifiers, this, pausedAnnotations, pausedConstructor, 6, false);
         EventProvider pausedProvider = new EventProvider(pausedType, pausedQualifiers, pausedInjectionPoint);
         this.pausedEventSupplier = new FixedValueSupplier(pausedProvider);
         HashSet resumedQualifiers = new HashSet();
         resumedQualifiers.add(Default.Literal.INSTANCE);
         Type[] resumedArgs = new Type[]{Class.forName("io.quarkus.scheduler.SchedulerResumed", false, Thread.currentThread().getContextClassLoader())};
         Class resumedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl resumedType = new ParameterizedTypeImpl(resumedRaw, resumedArgs, null);
         Set resumedAnnotations = Collections.emptySet();
         Constructor resumedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl resumedInjectionPoint = new InjectionPointImpl(resumedType, resumedType, resumedQualifiers, this, resumedAnnotations, resumedConstructor, 7, false);
         EventProvider resumedProvider = new EventProvider(resumedType, resumedQualifiers, resumedInjectionPoint);
         this.resumedEventSupplier = new FixedValueSupplier(resumedProvider);
         HashSet jobPausedQualifiers = new HashSet();
         jobPausedQualifiers.add(Default.Literal.INSTANCE);
         Type[] jobPausedArgs = new Type[]{Class.forName("io.quarkus.scheduler.ScheduledJobPaused", false, Thread.currentThread().getContextClassLoader())};
         Class jobPausedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl jobPausedType = new ParameterizedTypeImpl(jobPausedRaw, jobPausedArgs, null);
         Set jobPausedAnnotations = Collections.emptySet();
         Constructor jobPausedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl jobPausedInjectionPoint = new InjectionPointImpl(jobPausedType, jobPausedType, jobPausedQualifiers, this, jobPausedAnnotations, jobPausedConstructor, 8, false);
         EventProvider jobPausedProvider = new EventProvider(jobPausedType, jobPausedQualifiers, jobPausedInjectionPoint);
         this.scheduledJobPausedEventSupplier = new FixedValueSupplier(jobPausedProvider);
         HashSet jobResumedQualifiers = new HashSet();
         jobResumedQualifiers.add(Default.Literal.INSTANCE);
         Type[] jobResumedArgs = new Type[]{Class.forName("io.quarkus.scheduler.ScheduledJobResumed", false, Thread.currentThread().getContextClassLoader())};
         Class jobResumedRaw = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl jobResumedType = new ParameterizedTypeImpl(jobResumedRaw, jobResumedArgs, null);
         Set jobResumedAnnotations = Collections.emptySet();
         Constructor jobResumedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         InjectionPointImpl jobResumedInjectionPoint = new InjectionPointImpl(jobResumedType, jobResumedType, jobResumedQualifiers, this, jobResumedAnnotations, jobResumedConstructor, 9, false);
         EventProvider jobResumedProvider = new EventProvider(jobResumedType, jobResumedQualifiers, jobResumedInjectionPoint);
         this.scheduledJobResumedEventSupplier = new FixedValueSupplier(jobResumedProvider);
         // Position 10, Vertx, takes the supplier passed in directly, with no injection-point
         // wrapper. The executor at position 13 is handled the same way further down.
         this.vertxSupplier = vertxProvider;
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set configAnnotations = Collections.emptySet();
         Constructor configConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
         Class configClass = Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", false, classLoader);
         // Position 11 is skipped past Vertx, so the scheduler config keeps the index it has in
         // the constructor's parameter list.
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, schedulerConfigProvider, configClass, defaultQualifiers, configAnnotations, configConstructor, 11, false);
         this.schedulerConfigSupplier = new FixedValueSupplier(configProvider);
         defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         // Builds Instance<JobInstrumenter>, so the scheduler receives a handle for looking up
         // instrumenters rather than a single resolved object.
         Type[] instanceArgs = new Type[]{Class.forName("io.quarkus.scheduler.spi.JobInstrumenter", false, Thread.currentThread().getContextClassLoader())};
         Class instanceRaw = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceRaw, instanceArgs, null);
         Set instanceAnnotations = Set.of();
         // Position 12 is passed with default qualifiers and an empty annotation set. Unlike the
         // other injection points, no constructor reference is given here.
         InstanceProvider instanceProvider = new InstanceProvider(instanceType, defaultQualifiers, null, instanceAnnotations, null, 12, false);
         this.instanceSupplier = new FixedValueSupplier(instanceProvider);
         this.executorSupplier = executorProvider;
         // Only Object and Scheduler go into the type set, which getTypes returns as is on every
         // call.
         this.types = Sets.of(new Object[]{Object.class, Class.forName("io.quarkus.scheduler.Scheduler", false, classLoader)});
      } catch (Throwable thrown) {
         // rethrow returns RuntimeException only so that this line compiles as a throw statement.
         // The call itself throws the original throwable, checked or not.
         throw rethrow(thrown);
      }
   }

   /**
    * Constant identifier that equals also compares against. Any two bean objects reporting this
    * identifier are treated as the same bean.
    */
   public String getIdentifier() {
      return "fNCMAjFuWs73_OMqMQPoYCAKVuo";
   }

   /**
    * Returning this lets the bean act as its own Supplier.
    */
   public Object get() {
      return this;
   }

   /**
    * ClientProxy.unwrap is applied before stop, so a client proxy passed in still leads to stop on
    * the scheduler it wraps. stop runs before release, so the dependents released with the context
    * are still in place while the scheduler shuts down. If stop throws, release is skipped and the
    * throwable goes to destroy's handler.
    */
   private void doDestroy(SimpleScheduler scheduler, CreationalContext context) {
      ClientProxy.unwrap(scheduler).stop();
      context.release();
   }

   /**
    * Catches every throwable from destruction and only logs it, so this method itself never
    * throws.
    */
   public void destroy(SimpleScheduler scheduler, CreationalContext context) {
      try {
         this.doDestroy(scheduler, context);
      } catch (Throwable e) {
         Logger logger = UncaughtExceptions.LOGGER;
         // With debug logging enabled, the error is logged together with the throwable and its
         // stack trace. Otherwise only the throwable's toString is appended after ": ", and the
         // message is logged at error level without a trace.
         if (logger.isDebugEnabled()) {
            logger.error("Error occurred while destroying instance of CLASS bean [types=[java.lang.Object, io.quarkus.scheduler.Scheduler], qualifiers=[@Default, @Any], target=io.quarkus.scheduler.runtime.SimpleScheduler]", e);
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Error occurred while destroying instance of CLASS bean [types=[java.lang.Object, io.quarkus.scheduler.Scheduler], qualifiers=[@Default, @Any], target=io.quarkus.scheduler.runtime.SimpleScheduler]");
            builder.append(": ");
            builder.append(e);
            logger.error(builder.toString());
         }
      }

   }

   /**
    * Untyped entry point that casts and delegates. An argument that is not a SimpleScheduler
    * throws ClassCastException here, outside the try block, so that error is not swallowed.
    */
   public void destroy(Object instance, CreationalContext context) {
      this.destroy((SimpleScheduler)instance, context);
   }

   /**
    * Each dependency is fetched in constructor-parameter order. The provider is taken from its
    * supplier, a child creational context is made for it, and the value is read through that
    * child. A failure at any step stops creation, and nothing is constructed.
    */
   private SimpleScheduler doCreate(CreationalContext context) {
      Object schedulerContextProvider = this.schedulerContextSupplier.get();
      // The child context is created from the caller's context, so whatever this provider creates
      // belongs to the same context tree that doDestroy later releases.
      CreationalContextImpl schedulerContextCtx = CreationalContextImpl.child((InjectableReferenceProvider)schedulerContextProvider, context);
      Object schedulerContext = ((InjectableReferenceProvider)schedulerContextProvider).get(schedulerContextCtx);
      Object runtimeConfigProvider = this.schedulerRuntimeConfigSupplier.get();
      CreationalContextImpl runtimeConfigCtx = CreationalContextImpl.child((InjectableReferenceProvider)runtimeConfigProvider, context);
      Object runtimeConfig = ((InjectableReferenceProvider)runtimeConfigProvider).get(runtimeConfigCtx);
      Object skippedProvider = this.skippedEventSupplier.get();
      CreationalContextImpl skippedCtx = CreationalContextImpl.child((InjectableReferenceProvider)skippedProvider, context);
      Object skippedEvent = ((InjectableReferenceProvider)skippedProvider).get(skippedCtx);
      Object successfulProvider = this.successfulEventSupplier.get();
      CreationalContextImpl successfulCtx = CreationalContextImpl.child((InjectableReferenceProvider)successfulProvider, context);
      Object successfulEvent = ((InjectableReferenceProvider)successfulProvider).get(successfulCtx);
      Object failedProvider = this.failedEventSupplier.get();
      CreationalContextImpl failedCtx = CreationalContextImpl.child((InjectableReferenceProvider)failedProvider, context);
      Object failedEvent = ((InjectableReferenceProvider)failedProvider).get(failedCtx);
      Object delayedProvider = this.delayedEventSupplier.get();
      CreationalContextImpl delayedCtx = CreationalContextImpl.child((InjectableReferenceProvider)delayedProvider, context);
      Object delayedEvent = ((InjectableReferenceProvider)delayedProvider).get(delayedCtx);
      Object pausedProvider = this.pausedEventSupplier.get();
      CreationalContextImpl pausedCtx = CreationalContextImpl.child((InjectableReferenceProvider)pausedProvider, context);
      Object pausedEvent = ((InjectableReferenceProvider)pausedProvider).get(pausedCtx);
      Object resumedProvider = this.resumedEventSupplier.get();
      CreationalContextImpl resumedCtx = CreationalContextImpl.child((InjectableReferenceProvider)resumedProvider, context);
      Object resumedEvent = ((InjectableReferenceProvider)resumedProvider).get(resumedCtx);
      Object jobPausedProvider = this.scheduledJobPausedEventSupplier.get();
      CreationalContextImpl jobPausedCtx = CreationalContextImpl.child((InjectableReferenceProvider)jobPausedProvider, context);
      Object jobPausedEvent = ((InjectableReferenceProvider)jobPausedProvider).get(jobPausedCtx);
      Object jobResumedProvider = this.scheduledJobResumedEventSupplier.get();
      CreationalContextImpl jobResumedCtx = CreationalContextImpl.child((InjectableReferenceProvider)jobResumedProvider, context);
      Object jobResumedEvent = ((InjectableReferenceProvider)jobResumedProvider).get(jobResumedCtx);
      // Unlike the fields above, vertxSupplier and executorSupplier come straight from the
      // constructor arguments. If they yield anything other than an InjectableReferenceProvider,
      // the cast throws ClassCastException, and create passes it on unchanged as a
      // RuntimeException.
      Object vertxProvider = this.vertxSupplier.get();
      CreationalContextImpl vertxCtx = CreationalContextImpl.child((InjectableReferenceProvider)vertxProvider, context);
      Object vertx = ((InjectableReferenceProvider)vertxProvider).get(vertxCtx);
      Object schedulerConfigProvider = this.schedulerConfigSupplier.get();
      CreationalContextImpl schedulerConfigCtx = CreationalContextImpl.child((InjectableReferenceProvider)schedulerConfigProvider, context);
      Object schedulerConfig = ((InjectableReferenceProvider)schedulerConfigProvider).get(schedulerConfigCtx);
      Object instanceProvider = this.instanceSupplier.get();
      CreationalContextImpl instanceCtx = CreationalContextImpl.child((InjectableReferenceProvider)instanceProvider, context);
      Object jobInstrumenters = ((InjectableReferenceProvider)instanceProvider).get(instanceCtx);
      Object executorProvider = this.executorSupplier.get();
      CreationalContextImpl executorCtx = CreationalContextImpl.child((InjectableReferenceProvider)executorProvider, context);
      Object executor = ((InjectableReferenceProvider)executorProvider).get(executorCtx);
      // Argument order mirrors the constructor's parameter list. The eight Event arguments share
      // the raw type Event, so swapping two of them would still compile but would hand the
      // scheduler the wrong event stream. For example, skippedEvent must stay third and
      // successfulEvent fourth.
      return new SimpleScheduler((SchedulerContext)schedulerContext, (SchedulerRuntimeConfig)runtimeConfig, (Event)skippedEvent, (Event)successfulEvent, (Event)failedEvent, (Event)delayedEvent, (Event)pausedEvent, (Event)resumedEvent, (Event)jobPausedEvent, (Event)jobResumedEvent, (Vertx)vertx, (SchedulerConfig)schedulerConfig, (Instance)jobInstrumenters, (ScheduledExecutorService)executor);
   }

   /**
    * Uses two layers of handling. The inner catch lets a RuntimeException through and wraps a
    * checked exception in CreationException. The outer catch rethrows whatever arrives unchanged,
    * including Errors, which the inner catch on Exception never sees. For example, an IOException
    * from a provider leaves as a CreationException with the IOException as its cause, while an
    * IllegalStateException leaves as itself.
    */
   public SimpleScheduler create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The context argument is not used. A fresh CreationalContextImpl for this bean goes to the
    * active Singleton context, which returns its held instance or calls create with that new
    * context.
    */
   public SimpleScheduler get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // Goes through the container rather than calling create directly, so repeated calls share
      // whatever instance the Singleton context holds.
      return (SimpleScheduler)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }

   /**
    * Returns the set built in the constructor, not a copy.
    */
   public Set getTypes() {
      return this.types;
   }

   /**
    * Matches the context that get(CreationalContext) asks for; changing one without the other
    * would make lookups and the declared scope disagree.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return SimpleScheduler.class;
   }

   /**
    * Always false, so this bean is never reported as suppressed.
    */
   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality rests only on the identifier string. Any InjectableBean whose getIdentifier returns
    * the same string is equal to this one, whatever its class, and null or non-bean objects are
    * never equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "fNCMAjFuWs73_OMqMQPoYCAKVuo".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   /**
    * A constant hash agrees with equals: beans equal by identifier must hash alike, and a fixed
    * value meets that for every instance of this class.
    */
   public int hashCode() {
      return -1741547805;
   }

   /**
    * Formatting is left to Beans.toString, which is given this bean.
    */
   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
