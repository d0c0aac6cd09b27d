/*
 * Supplies the LoginRepository binding through RepositoryModule.provideOAuthRepository, fed with a
 * LoginRepositoryProvider taken from the injected provider. The factory's name follows the module
 * method, not the LoginRepository type it returns. Each get() repeats both steps and keeps no
 * result.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideOAuthRepositoryFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  /**
   * Source of the LoginRepositoryProvider argument, queried on every get().
   */
  private final Provider<LoginRepositoryProvider> loginRepositoryProvider;

  public RepositoryModule_ProvideOAuthRepositoryFactory(RepositoryModule module, Provider<LoginRepositoryProvider> loginRepositoryProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static RepositoryModule_ProvideOAuthRepositoryFactory create(RepositoryModule module, Provider<LoginRepositoryProvider> loginRepositoryProvider) {
    return new RepositoryModule_ProvideOAuthRepositoryFactory(module, loginRepositoryProvider);
  }

  public static LoginRepository provideOAuthRepository(RepositoryModule instance,
      LoginRepositoryProvider loginRepositoryProvider) {
    // A null LoginRepository from the module ends in a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthRepository(loginRepositoryProvider));
  }

  @Override
  public LoginRepository get() {
    // Delegates to the static method so both call paths share the null check.
    return provideOAuthRepository(module, loginRepositoryProvider.get());
  }
}
