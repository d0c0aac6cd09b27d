/*
 * Creates SyncErrorWork workers by combining the Context and WorkerParameters supplied at run time
 * with an ErrorDao and a Retrofit fetched from providers at creation time. The VFSyncErrorService
 * qualifier is recorded for its injected dependencies, so the binding used is the one under that
 * qualifier. It does not implement Factory, because a worker cannot be built without the run-time
 * arguments.
 */
package com.selnozo.companion.error.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnozo.companion.error.dao.ErrorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.error.qualifier.VFSyncErrorService")
@DaggerGenerated
public final class SyncErrorWork_Factory {
  private final Provider<ErrorDao> daoProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SyncErrorWork_Factory(Provider<ErrorDao> daoProvider, Provider<Retrofit> retrofitProvider) {
    this.daoProvider = daoProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static SyncErrorWork_Factory create(Provider<ErrorDao> daoProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SyncErrorWork_Factory(daoProvider, retrofitProvider);
  }

  public SyncErrorWork createWorker(Context appContext, WorkerParameters workerParams) {
    // Both providers are queried on every worker creation, so each worker gets whatever instances
    // the bindings return at that moment.
    return newInstance(appContext, workerParams, daoProvider.get(), retrofitProvider.get());
  }

  public static SyncErrorWork newInstance(Context appContext, WorkerParameters workerParams,
      ErrorDao dao, Retrofit retrofit) {
    return new SyncErrorWork(appContext, workerParams, dao, retrofit);
  }
}
