/*
 * Implements the assisted factory interface by forwarding each create call to
 * FotaSchedulerWorker_Factory.createWorker. The Context and WorkerParameters are passed through,
 * and the delegate adds the injected AppSharedPreference.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The Hilt implementation for {@link FotaSchedulerWorker_AssistedFactory}, creating new instances of
 * {@link FotaSchedulerWorker}.
 */
@DaggerGenerated
public final class FotaSchedulerWorker_AssistedFactory_Impl implements FotaSchedulerWorker_AssistedFactory {
  private final FotaSchedulerWorker_Factory delegateFactory;

  FotaSchedulerWorker_AssistedFactory_Impl(FotaSchedulerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FotaSchedulerWorker create(Context appContext, WorkerParameters workerParams) {
    // The argument names differ from the delegate's, but the order (context, then parameters) is
    // the same.
    return delegateFactory.createWorker(appContext, workerParams);
  }

  public static Provider<FotaSchedulerWorker_AssistedFactory> createFactoryProvider(
    FotaSchedulerWorker_Factory delegateFactory) {
    // InstanceFactory wraps one Impl object, so every get() on the returned provider yields that
    // same Impl.
    return InstanceFactory.create(new FotaSchedulerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
