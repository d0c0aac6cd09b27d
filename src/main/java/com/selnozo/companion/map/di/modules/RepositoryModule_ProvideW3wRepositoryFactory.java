/*
 * Exposes a W3wRepositoryImpl as a W3wRepository by passing it through provideW3wRepository on a
 * RepositoryModule object held by the factory. get() fetches the implementation from its provider
 * on each call and returns whatever the module produces from it.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.W3wRepository;
import com.selnozo.companion.map.repository.W3wRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideW3wRepositoryFactory implements Factory<W3wRepository> {
  /**
   * The same module object serves every get() on this factory.
   */
  private final RepositoryModule module;

  private final Provider<W3wRepositoryImpl> w3wRepositoryImplSourceProvider;

  public RepositoryModule_ProvideW3wRepositoryFactory(RepositoryModule module, Provider<W3wRepositoryImpl> w3wRepositoryImplSourceProvider) {
    this.module = module;
    this.w3wRepositoryImplSourceProvider = w3wRepositoryImplSourceProvider;
  }

  @Override
  public W3wRepository get() {
    // The implementation comes from its own provider each time, so sharing one W3wRepositoryImpl
    // depends on that binding.
    return provideW3wRepository(module, w3wRepositoryImplSourceProvider.get());
  }

  public static RepositoryModule_ProvideW3wRepositoryFactory create(RepositoryModule module, Provider<W3wRepositoryImpl> w3wRepositoryImplSourceProvider) {
    return new RepositoryModule_ProvideW3wRepositoryFactory(module, w3wRepositoryImplSourceProvider);
  }

  public static W3wRepository provideW3wRepository(RepositoryModule instance,
      W3wRepositoryImpl w3wRepositoryImplSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideW3wRepository(w3wRepositoryImplSource));
  }
}
