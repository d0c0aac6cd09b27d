package com.selnozo.companion.notificationkit.data.repository;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.notificationkit.data.api.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryProvider_Factory implements Factory<NotificationRepositoryProvider> {
  private Provider<Context> contextProvider;

  private Provider<NotificationApi> apiProvider;

  private Provider<BuildConfigManager> managerProvider;

  /**
   * Builds a new NotificationRepositoryProvider on every call, with nothing cached in this
   * factory.
   */
  @Override
  public NotificationRepositoryProvider get() {
    return newInstance(contextProvider.get(), apiProvider.get(), managerProvider.get());
  }

  /**
   * Arguments go to the constructor in this order: context, notification API, then build-config
   * manager.
   */
  public static NotificationRepositoryProvider newInstance(Context context, NotificationApi api,
      BuildConfigManager manager) {
    return new NotificationRepositoryProvider(context, api, manager);
  }
}
