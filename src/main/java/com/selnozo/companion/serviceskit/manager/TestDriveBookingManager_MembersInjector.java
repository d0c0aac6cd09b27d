/*
 * Assigns a BuildConfigManager to the buildConfigManager field of an already constructed
 * TestDriveBookingManager. injectMembers pulls the value from its provider. The static
 * injectBuildConfigManager does the plain assignment and is also called by the manager's factory.
 */
package com.selnozo.companion.serviceskit.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TestDriveBookingManager_MembersInjector implements MembersInjector<TestDriveBookingManager> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public TestDriveBookingManager_MembersInjector(
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(TestDriveBookingManager instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(TestDriveBookingManager instance,
      BuildConfigManager buildConfigManager) {
    // Overwrites any earlier value, so calling it twice keeps only the last manager passed in.
    instance.buildConfigManager = buildConfigManager;
  }
}
