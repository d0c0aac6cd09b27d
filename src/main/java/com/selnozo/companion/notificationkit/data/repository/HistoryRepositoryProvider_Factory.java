package com.selnozo.companion.notificationkit.data.repository;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.notificationkit.data.api.HistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryRepositoryProvider_Factory implements Factory<HistoryRepositoryProvider> {
  private Provider<Context> contextProvider;

  private Provider<HistoryApi> apiProvider;

  private Provider<BuildConfigManager> managerProvider;

  /**
   * Builds a new HistoryRepositoryProvider on every call. Any sharing has to come from the
   * component that holds this factory.
   */
  @Override
  public HistoryRepositoryProvider get() {
    return newInstance(contextProvider.get(), apiProvider.get(), managerProvider.get());
  }

  /**
   * Arguments go to the constructor in this order: context, API, then build-config manager.
   */
  public static HistoryRepositoryProvider newInstance(Context context, HistoryApi api,
      BuildConfigManager manager) {
    return new HistoryRepositoryProvider(context, api, manager);
  }
}
