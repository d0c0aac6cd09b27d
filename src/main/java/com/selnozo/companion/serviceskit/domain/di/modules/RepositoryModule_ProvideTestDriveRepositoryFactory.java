/*
 * Builds TestDriveRepository on demand from a RepositoryModule instance and a provider of
 * TestDriveRepositoryProvider, both stored at construction. get() reads the provider, calls the
 * module's provideTestDriveRepository with that value and returns the result after a null check,
 * repeating the whole path on every call.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository;
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTestDriveRepositoryFactory
    implements Factory<TestDriveRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Read inside get(), not in the constructor, so the provider's value is not needed until the
   * repository is requested.
   */
  private final Provider<TestDriveRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideTestDriveRepositoryFactory(RepositoryModule repositoryModule, Provider<TestDriveRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TestDriveRepository get() {
    return provideTestDriveRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideTestDriveRepositoryFactory create(RepositoryModule repositoryModule, Provider<TestDriveRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideTestDriveRepositoryFactory(repositoryModule, repositoryProvider);
  }

  public static TestDriveRepository provideTestDriveRepository(
      RepositoryModule instance, TestDriveRepositoryProvider repository) {
    // A null repository from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTestDriveRepository(repository));
  }
}
