package com.selnozo.companion.error.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SyncErrorWork_AssistedFactory_Impl implements SyncErrorWork_AssistedFactory {
  private SyncErrorWork_Factory factory;

  /**
   * Context and parameters come from the caller. The DAO and Retrofit come from the wrapped
   * factory.
   */
  @Override
  public SyncErrorWork a(Context context, WorkerParameters parameters) {
    return factory.createWorker(context, parameters);
  }
}
