package com.selnozo.companionapp.manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * The Hilt implementation for {@link FotaSchedulerWorker_AssistedFactory}, creating new instances of
 * {@link FotaSchedulerWorker}.
 */
@DaggerGenerated
public final class FotaSchedulerWorker_AssistedFactory_Impl implements FotaSchedulerWorker_AssistedFactory {
  private FotaSchedulerWorker_Factory delegateFactory;

  /**
   * Passes the runtime Context and WorkerParameters straight through. The delegate supplies the
   * graph-provided dependency.
   */
  @Override
  public FotaSchedulerWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.createWorker(appContext, workerParams);
  }
}
