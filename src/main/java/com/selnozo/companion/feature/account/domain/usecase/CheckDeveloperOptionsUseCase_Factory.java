/*
 * Builds CheckDeveloperOptionsUseCase objects for Dagger from two providers, one for
 * AppSharedPreference and one for BuildConfigManager. The graph calls create once to wrap the
 * providers, then calls get each time an instance is needed. get pulls a value from each provider
 * and hands both to newInstance, which runs the use case constructor.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckDeveloperOptionsUseCase_Factory implements Factory<CheckDeveloperOptionsUseCase> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public CheckDeveloperOptionsUseCase_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> managerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CheckDeveloperOptionsUseCase get() {
    // Each call builds a new use case and caches nothing, so any sharing comes only from what the
    // two providers return.
    return newInstance(preferenceProvider.get(), managerProvider.get());
  }

  public static CheckDeveloperOptionsUseCase_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> managerProvider) {
    return new CheckDeveloperOptionsUseCase_Factory(preferenceProvider, managerProvider);
  }

  /**
   * Static path that takes dependencies that are already resolved, so code can build the use case
   * without any providers.
   */
  public static CheckDeveloperOptionsUseCase newInstance(AppSharedPreference preference,
      BuildConfigManager manager) {
    return new CheckDeveloperOptionsUseCase(preference, manager);
  }
}
