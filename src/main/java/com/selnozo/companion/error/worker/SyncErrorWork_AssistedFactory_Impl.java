/*
 * Implements the assisted factory by passing the Context and WorkerParameters supplied at run time
 * straight to SyncErrorWork_Factory, which adds the injected dependencies. createFactoryProvider
 * wraps one instance so every lookup returns the same factory.
 */
package com.selnozo.companion.error.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncErrorWork_AssistedFactory_Impl implements SyncErrorWork_AssistedFactory {
  private final SyncErrorWork_Factory factory;

  public SyncErrorWork_AssistedFactory_Impl(SyncErrorWork_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncErrorWork create(Context context, WorkerParameters parameters) {
    return factory.createWorker(context, parameters);
  }

  public static Provider<SyncErrorWork_AssistedFactory> createFactoryProvider(
      SyncErrorWork_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper on every get, so the binding never builds a second
    // one.
    return InstanceFactory.create(new SyncErrorWork_AssistedFactory_Impl(delegateFactory));
  }
}
