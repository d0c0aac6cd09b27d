/*
 * Supplies DataSyncManager instances by resolving a Context, an app preference store, a data sync
 * repository and a session manager from their providers and handing them to the manager's
 * constructor. The constructor keeps the providers as given, and get() pulls one value from each
 * on every call. The static create and newInstance methods build the factory or construct the
 * manager directly.
 */
package com.selnozo.companion.serviceskit.manager;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only metadata here; get() never caches, so a single shared manager relies on
 * a caching wrapper around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSyncManager_Factory implements Factory<DataSyncManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<DataSyncRepository> repositoryProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  public DataSyncManager_Factory(Provider<Context> contextProvider,
      Provider<AppSharedPreference> preferenceProvider,
      Provider<DataSyncRepository> repositoryProvider,
      Provider<ISessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DataSyncManager get() {
    // Argument order must match the constructor: context, preference, repository, session manager.
    return newInstance(contextProvider.get(), preferenceProvider.get(), repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DataSyncManager_Factory create(Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider, Provider<DataSyncRepository> repositoryProvider, Provider<ISessionManager> sessionManagerProvider) {
    return new DataSyncManager_Factory(contextProvider, preferenceProvider, repositoryProvider, sessionManagerProvider);
  }

  public static DataSyncManager newInstance(Context context, AppSharedPreference preference,
      DataSyncRepository repository, ISessionManager sessionManager) {
    return new DataSyncManager(context, preference, repository, sessionManager);
  }
}
