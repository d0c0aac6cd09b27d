/*
 * Produces RegisterRepository: a RegisterRepositoryProvider is taken from the injected provider
 * and handed to RepositoryModule.provideRegisterRepository, whose result is returned after a null
 * check. Only the module and the provider are kept as state, both fixed at construction, so each
 * get() builds the result again through the module.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final RepositoryModule module;

  private final Provider<RegisterRepositoryProvider> registerRepositoryProvider;

  public RepositoryModule_ProvideRegisterRepositoryFactory(RepositoryModule module, Provider<RegisterRepositoryProvider> registerRepositoryProvider) {
    this.module = module;
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor for wiring code; it adds no checks, so a null argument
   * shows up only when get() runs.
   */
  public static RepositoryModule_ProvideRegisterRepositoryFactory create(RepositoryModule module, Provider<RegisterRepositoryProvider> registerRepositoryProvider) {
    return new RepositoryModule_ProvideRegisterRepositoryFactory(module, registerRepositoryProvider);
  }

  public static RegisterRepository provideRegisterRepository(RepositoryModule instance,
      RegisterRepositoryProvider registerRepositoryProvider) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRepository(registerRepositoryProvider));
  }

  @Override
  public RegisterRepository get() {
    return provideRegisterRepository(module, registerRepositoryProvider.get());
  }
}
