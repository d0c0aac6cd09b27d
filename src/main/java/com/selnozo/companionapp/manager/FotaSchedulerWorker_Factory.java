/*
 * Builds FotaSchedulerWorker objects that need runtime arguments (a Context and WorkerParameters)
 * as well as an injected AppSharedPreference. It implements no Factory interface, because a worker
 * cannot be built from providers alone. createWorker takes the runtime pair, and the assisted
 * factory implementation calls it.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates instances of {@link FotaSchedulerWorker}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class FotaSchedulerWorker_Factory {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public FotaSchedulerWorker_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  // The preference provider is queried on every call, so each worker receives whatever that
  // provider returns at creation time.
  public FotaSchedulerWorker createWorker(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, appSharedPreferenceProvider.get());
  }

  public static FotaSchedulerWorker_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new FotaSchedulerWorker_Factory(appSharedPreferenceProvider);
  }

  // Parameter order is context, worker parameters, preference, matching the FotaSchedulerWorker
  // constructor.
  public static FotaSchedulerWorker newInstance(Context context, WorkerParameters workerParams,
      AppSharedPreference appSharedPreference) {
    return new FotaSchedulerWorker(context, workerParams, appSharedPreference);
  }
}
