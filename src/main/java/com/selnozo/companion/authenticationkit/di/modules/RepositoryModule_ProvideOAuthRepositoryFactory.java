package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides LoginRepository, built by the module's provideOAuthRepository on each get(). Nothing is
 * cached.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideOAuthRepositoryFactory implements Factory<LoginRepository> {
  private RepositoryModule module;

  private Provider loginRepositoryProvider;

  public static LoginRepository provideOAuthRepository(RepositoryModule instance,
      LoginRepositoryProvider loginRepositoryProvider) {
    return (LoginRepository) Preconditions.checkNotNullFromProvides(instance.provideOAuthRepository(loginRepositoryProvider));
  }

  @Override
  public LoginRepository get() {
    // Raw Provider: a value that is not a LoginRepositoryProvider fails at this cast.
    return provideOAuthRepository(module, (LoginRepositoryProvider) loginRepositoryProvider.get());
  }
}
