/*
 * Provides the UserRepository binding: get() obtains a UserRepositoryProvider from the injected
 * provider and lets RepositoryModule.provideUserRepository build the result. Like the other
 * repository factories here, it stores only the module and that provider and repeats the full
 * lookup on every call, so any reuse of instances must come from the provider or the module.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.authenticationkit.data.repository.UserRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserRepositoryProvider> userRepositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, Provider<UserRepositoryProvider> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module, Provider<UserRepositoryProvider> userRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance,
      UserRepositoryProvider userRepositoryProvider) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepositoryProvider));
  }

  @Override
  public UserRepository get() {
    // Resolves the argument first, then delegates to the static method.
    return provideUserRepository(module, userRepositoryProvider.get());
  }
}
