package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository;
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * LanguageRepository factory: the module maps a LanguageRepositoryProvider to the repository on
 * every get(), keeping nothing between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private RepositoryModule module;

  private Provider languageRepositoryProvider;

  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      LanguageRepositoryProvider languageRepositoryProvider) {
    return (LanguageRepository) Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(languageRepositoryProvider));
  }

  @Override
  public LanguageRepository get() {
    // Despite its name, this field is a javax Provider. Its value is cast, unchecked, to
    // LanguageRepositoryProvider.
    return provideLanguageRepository(module, (LanguageRepositoryProvider) languageRepositoryProvider.get());
  }
}
