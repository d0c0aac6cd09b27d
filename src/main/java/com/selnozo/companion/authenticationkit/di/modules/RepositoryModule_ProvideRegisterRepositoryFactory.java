package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * RegisterRepository factory: each get() passes a freshly fetched RegisterRepositoryProvider to
 * RepositoryModule and caches no result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private RepositoryModule module;

  private Provider registerRepositoryProvider;

  /**
   * Static form for callers that already hold the module and a RegisterRepositoryProvider and need
   * no factory.
   */
  public static RegisterRepository provideRegisterRepository(RepositoryModule instance,
      RegisterRepositoryProvider registerRepositoryProvider) {
    return (RegisterRepository) Preconditions.checkNotNullFromProvides(instance.provideRegisterRepository(registerRepositoryProvider));
  }

  @Override
  public RegisterRepository get() {
    return provideRegisterRepository(module, (RegisterRepositoryProvider) registerRepositoryProvider.get());
  }
}
