/*
 * Provides UserGuideRepository by fetching a UserGuideRepositoryProvider from the injected
 * provider and passing it to provideUserGuideRepository on the RepositoryModule instance held as a
 * field. Creating the factory only stores the module and the provider. Each get() then calls the
 * provider and the module method again and returns their result after checking it is not null.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.UserGuideRepository;
import com.selnozo.companion.serviceskit.data.repository.UserGuideRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUserGuideRepositoryFactory
    implements Factory<UserGuideRepository> {
  /**
   * Used as the receiver of every module call; stored without a null check, so a null module fails
   * on the first get().
   */
  private final RepositoryModule repositoryModule;

  private final Provider<UserGuideRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideUserGuideRepositoryFactory(RepositoryModule repositoryModule, Provider<UserGuideRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserGuideRepository get() {
    return provideUserGuideRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserGuideRepositoryFactory create(RepositoryModule repositoryModule, Provider<UserGuideRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideUserGuideRepositoryFactory(repositoryModule, repositoryProvider);
  }

  /**
   * Takes the module as a parameter, so callers choose which RepositoryModule builds the
   * repository.
   */
  public static UserGuideRepository provideUserGuideRepository(
      RepositoryModule instance, UserGuideRepositoryProvider repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserGuideRepository(repository));
  }
}
