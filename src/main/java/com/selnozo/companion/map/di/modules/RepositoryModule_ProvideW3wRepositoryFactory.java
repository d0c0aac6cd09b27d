package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.W3wRepository;
import com.selnozo.companion.map.repository.W3wRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideW3wRepositoryFactory implements Factory<W3wRepository> {
  private RepositoryModule module;

  private Provider<W3wRepositoryImpl> w3wRepositoryImplSourceProvider;

  @Override
  public W3wRepository get() {
    return provideW3wRepository(module, w3wRepositoryImplSourceProvider.get());
  }

  /**
   * Exposes W3wRepositoryImpl as the W3wRepository interface via the module instance; being public
   * and static, it can be called directly with any RepositoryModule the caller holds.
   */
  public static W3wRepository provideW3wRepository(RepositoryModule instance,
      W3wRepositoryImpl w3wRepositoryImplSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideW3wRepository(w3wRepositoryImplSource));
  }
}
