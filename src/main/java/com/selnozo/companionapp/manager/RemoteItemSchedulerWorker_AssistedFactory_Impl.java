/*
 * Adapts the assisted factory interface onto RemoteItemSchedulerWorker_Factory. The runtime
 * Context and WorkerParameters come in through create(), while the delegate supplies the injected
 * dependencies.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implementation of {@link RemoteItemSchedulerWorker_AssistedFactory} that delegates to
 * {@link RemoteItemSchedulerWorker_Factory}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class RemoteItemSchedulerWorker_AssistedFactory_Impl implements RemoteItemSchedulerWorker_AssistedFactory {
  private final RemoteItemSchedulerWorker_Factory delegateFactory;

  RemoteItemSchedulerWorker_AssistedFactory_Impl(RemoteItemSchedulerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoteItemSchedulerWorker create(Context context, WorkerParameters parameters) {
    // Every call is delegated, so each create() yields a new worker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RemoteItemSchedulerWorker_AssistedFactory> createFactoryProvider(
    RemoteItemSchedulerWorker_Factory delegateFactory) {
    // Wraps one Impl in an InstanceFactory, so every get() on the returned Provider gives back
    // that same Impl.
    return InstanceFactory.create(new RemoteItemSchedulerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
