package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckDeveloperOptionsUseCase_Factory implements Factory<CheckDeveloperOptionsUseCase> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<BuildConfigManager> managerProvider;

  @Override
  public CheckDeveloperOptionsUseCase get() {
    return newInstance(preferenceProvider.get(), managerProvider.get());
  }

  /**
   * Static entry point that skips the providers, so callers can pass instances directly.
   */
  public static CheckDeveloperOptionsUseCase newInstance(AppSharedPreference preference,
      BuildConfigManager manager) {
    return new CheckDeveloperOptionsUseCase(preference, manager);
  }
}
