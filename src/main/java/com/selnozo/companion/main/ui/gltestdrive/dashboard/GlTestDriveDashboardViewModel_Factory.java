/*
 * Builds GlTestDriveDashboardViewModel instances for Dagger. get() takes a booking manager from
 * its provider and passes it to the constructor through newInstance. It then sets the base-class
 * error manager on the finished object through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveDashboardViewModel_Factory implements Factory<GlTestDriveDashboardViewModel> {
  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveDashboardViewModel_Factory(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveDashboardViewModel get() {
    // Each get() call asks the provider again, so whether view models share one booking manager
    // depends on how that provider is scoped.
    GlTestDriveDashboardViewModel instance = newInstance(testDriveBookingManagerProvider.get());
    // The error manager is a field of the base view model and is set only after construction, so
    // the constructor cannot use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; each call returns a new factory around the same two providers.
   */
  public static GlTestDriveDashboardViewModel_Factory create(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveDashboardViewModel_Factory(testDriveBookingManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the error manager; a caller using this directly must set that
   * field itself.
   */
  public static GlTestDriveDashboardViewModel newInstance(
      ITestDriveBookingManager testDriveBookingManager) {
    return new GlTestDriveDashboardViewModel(testDriveBookingManager);
  }
}
