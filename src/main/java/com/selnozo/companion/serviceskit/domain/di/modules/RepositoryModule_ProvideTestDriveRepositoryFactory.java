package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository;
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies TestDriveRepository by passing a TestDriveRepositoryProvider to the RepositoryModule
 * held here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTestDriveRepositoryFactory
    implements Factory<TestDriveRepository> {
  private RepositoryModule repositoryModule;

  private Provider<TestDriveRepositoryProvider> repositoryProvider;

  @Override
  public TestDriveRepository get() {
    // This class does no caching. Each get() asks the provider again and calls the module method
    // again.
    return provideTestDriveRepository(repositoryModule, repositoryProvider.get());
  }

  public static TestDriveRepository provideTestDriveRepository(
      RepositoryModule instance, TestDriveRepositoryProvider repository) {
    return (TestDriveRepository) Preconditions.checkNotNullFromProvides(instance.provideTestDriveRepository(repository));
  }
}
