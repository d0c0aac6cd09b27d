/*
 * Factory that builds NotificationRepositoryProvider from a Context, a NotificationApi and a
 * BuildConfigManager. get takes one value from each provider and forwards them to newInstance, and
 * create only stores the providers. No instance is kept, so every get yields a fresh repository
 * provider unless the binding is scoped elsewhere in the graph.
 */
package com.selnozo.companion.notificationkit.data.repository;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.notificationkit.data.api.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryProvider_Factory implements Factory<NotificationRepositoryProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationApi> apiProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public NotificationRepositoryProvider_Factory(Provider<Context> contextProvider, Provider<NotificationApi> apiProvider, Provider<BuildConfigManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationRepositoryProvider get() {
    // Providers are read in constructor order, context, API, then manager, so their own setup runs
    // in that order.
    return newInstance(contextProvider.get(), apiProvider.get(), managerProvider.get());
  }

  public static NotificationRepositoryProvider_Factory create(Provider<Context> contextProvider, Provider<NotificationApi> apiProvider, Provider<BuildConfigManager> managerProvider) {
    return new NotificationRepositoryProvider_Factory(contextProvider, apiProvider, managerProvider);
  }

  public static NotificationRepositoryProvider newInstance(Context context, NotificationApi api,
      BuildConfigManager manager) {
    return new NotificationRepositoryProvider(context, api, manager);
  }
}
