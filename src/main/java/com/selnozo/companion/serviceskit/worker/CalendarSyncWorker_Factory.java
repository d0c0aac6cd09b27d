/*
 * Combines run-time worker arguments with injected dependencies to build a CalendarSyncWorker. It
 * holds providers for a DataSyncRepositoryProvider and an AppSharedPreference, and get(context,
 * params) resolves both on each call and passes all four values to the worker's constructor. It
 * does not implement Factory because the caller must supply the Context and WorkerParameters.
 */
package com.selnozo.companion.serviceskit.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarSyncWorker_Factory {
  private final Provider<DataSyncRepositoryProvider> dataSyncRepositoryProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public CalendarSyncWorker_Factory(Provider<DataSyncRepositoryProvider> dataSyncRepositoryProvider,
      Provider<AppSharedPreference> preferenceProvider) {
    this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public CalendarSyncWorker get(Context context, WorkerParameters params) {
    // Context and params come first, matching the constructor order; the two injected values
    // follow and are fetched fresh each time a worker is made.
    return newInstance(context, params, dataSyncRepositoryProvider.get(), preferenceProvider.get());
  }

  public static CalendarSyncWorker_Factory create(Provider<DataSyncRepositoryProvider> dataSyncRepositoryProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new CalendarSyncWorker_Factory(dataSyncRepositoryProvider, preferenceProvider);
  }

  public static CalendarSyncWorker newInstance(Context context, WorkerParameters params,
      DataSyncRepositoryProvider dataSyncRepositoryProvider, AppSharedPreference preference) {
    return new CalendarSyncWorker(context, params, dataSyncRepositoryProvider, preference);
  }
}
