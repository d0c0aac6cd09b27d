/*
 * Builds TestDriveBookingManager in two steps. The repository goes through the constructor, and
 * the BuildConfigManager is then set on a field through the members injector. get() does both
 * steps in that order, so calling newInstance alone does not set the buildConfigManager field.
 */
package com.selnozo.companion.serviceskit.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TestDriveBookingManager_Factory implements Factory<TestDriveBookingManager> {
  private final Provider<TestDriveRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public TestDriveBookingManager_Factory(Provider<TestDriveRepository> repositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public TestDriveBookingManager get() {
    TestDriveBookingManager instance = newInstance(repositoryProvider.get());
    // Field injection has to follow construction because it needs the live instance, so the
    // constructor cannot rely on buildConfigManager being set.
    TestDriveBookingManager_MembersInjector.injectBuildConfigManager(instance, buildConfigManagerProvider.get());
    return instance;
  }

  public static TestDriveBookingManager_Factory create(Provider<TestDriveRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new TestDriveBookingManager_Factory(repositoryProvider, buildConfigManagerProvider);
  }

  public static TestDriveBookingManager newInstance(TestDriveRepository repository) {
    return new TestDriveBookingManager(repository);
  }
}
