/*
 * Factory that builds HistoryRepositoryProvider from a Context, a HistoryApi and a
 * BuildConfigManager. get reads all three providers and passes their values to newInstance, and
 * create just wraps the providers. Nothing is cached here, so each get builds a new repository
 * provider unless the graph scopes this binding.
 */
package com.selnozo.companion.notificationkit.data.repository;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.notificationkit.data.api.HistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryRepositoryProvider_Factory implements Factory<HistoryRepositoryProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<HistoryApi> apiProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public HistoryRepositoryProvider_Factory(Provider<Context> contextProvider, Provider<HistoryApi> apiProvider, Provider<BuildConfigManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoryRepositoryProvider get() {
    // Providers are queried in argument order, so any work done to obtain them happens context
    // first, then API, then manager.
    return newInstance(contextProvider.get(), apiProvider.get(), managerProvider.get());
  }

  public static HistoryRepositoryProvider_Factory create(Provider<Context> contextProvider, Provider<HistoryApi> apiProvider, Provider<BuildConfigManager> managerProvider) {
    return new HistoryRepositoryProvider_Factory(contextProvider, apiProvider, managerProvider);
  }

  public static HistoryRepositoryProvider newInstance(Context context, HistoryApi api,
      BuildConfigManager manager) {
    return new HistoryRepositoryProvider(context, api, manager);
  }
}
