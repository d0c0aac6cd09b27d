/*
 * Builds LanguageRepositoryProvider objects for Dagger. It holds one Provider per constructor
 * dependency, and each get() pulls a fresh value from both and passes them to the constructor
 * through newInstance, so the factory keeps no instance of its own.
 */
package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.domain.api.LanguageApi;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageRepositoryProvider_Factory implements Factory<LanguageRepositoryProvider> {
  private final Provider<LanguageApi> languageApiProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public LanguageRepositoryProvider_Factory(Provider<LanguageApi> languageApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.languageApiProvider = languageApiProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  // Static entry point for wiring the graph; it only stores the two providers, so nothing is
  // resolved until get() runs.
  public static LanguageRepositoryProvider_Factory create(Provider<LanguageApi> languageApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new LanguageRepositoryProvider_Factory(languageApiProvider, buildConfigManagerProvider);
  }

  public static LanguageRepositoryProvider newInstance(LanguageApi languageApi,
      BuildConfigManager buildConfigManager) {
    return new LanguageRepositoryProvider(languageApi, buildConfigManager);
  }

  @Override
  public LanguageRepositoryProvider get() {
    // languageApiProvider is asked before buildConfigManagerProvider, matching the constructor's
    // argument order, and a new object results on each call.
    return newInstance(languageApiProvider.get(), buildConfigManagerProvider.get());
  }
}
