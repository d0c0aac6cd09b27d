/*
 * Gives out LanguageRepository by taking a LanguageRepositoryProvider from the injected provider
 * and passing it to RepositoryModule.provideLanguageRepository. The field named
 * languageRepositoryProvider is a provider of that LanguageRepositoryProvider, so get() resolves
 * it first and only then calls the module. Nothing is kept between calls.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository;
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the LanguageRepositoryProvider argument; it is read anew on each get().
   */
  private final Provider<LanguageRepositoryProvider> languageRepositoryProvider;

  public RepositoryModule_ProvideLanguageRepositoryFactory(RepositoryModule module, Provider<LanguageRepositoryProvider> languageRepositoryProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Same effect as the constructor; exists so wiring code need not call new.
   */
  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module, Provider<LanguageRepositoryProvider> languageRepositoryProvider) {
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, languageRepositoryProvider);
  }

  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      LanguageRepositoryProvider languageRepositoryProvider) {
    // Fails with NullPointerException when the module returns null; otherwise the module's result
    // is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(languageRepositoryProvider));
  }

  @Override
  public LanguageRepository get() {
    // Despite its name, this field is a javax Provider.
    return provideLanguageRepository(module, languageRepositoryProvider.get());
  }
}
