/*
 * Builds RemoteItemSchedulerWorker from two values known only at run time, a Context and
 * WorkerParameters, plus two injected dependencies. It does not implement Factory, because its
 * get() needs those runtime arguments. RemoteItemSchedulerWorker_AssistedFactory_Impl is the
 * caller that supplies them.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteItemSchedulerWorker_Factory {
  // Only injected dependencies are held here; the runtime arguments are never stored.
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  public RemoteItemSchedulerWorker_Factory(
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<INotificationManager> notificationManagerProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  // The runtime arguments go first, then the shared preference and notification manager providers
  // are read, matching the worker constructor's order. Each call makes a new worker.
  public RemoteItemSchedulerWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, appSharedPreferenceProvider.get(), notificationManagerProvider.get());
  }

  public static RemoteItemSchedulerWorker_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INotificationManager> notificationManagerProvider) {
    return new RemoteItemSchedulerWorker_Factory(appSharedPreferenceProvider, notificationManagerProvider);
  }

  // The parameter is named appContext here and context in get(), but the same value flows through
  // unchanged.
  public static RemoteItemSchedulerWorker newInstance(Context appContext,
      WorkerParameters params, AppSharedPreference appSharedPreference,
      INotificationManager notificationManager) {
    return new RemoteItemSchedulerWorker(appContext, params, appSharedPreference, notificationManager);
  }
}
