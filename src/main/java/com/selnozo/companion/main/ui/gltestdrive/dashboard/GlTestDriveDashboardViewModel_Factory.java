package com.selnozo.companion.main.ui.gltestdrive.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveDashboardViewModel_Factory implements Factory<GlTestDriveDashboardViewModel> {
  private Provider testDriveBookingManagerProvider;

  private Provider errorManagerProvider;

  @Override
  public GlTestDriveDashboardViewModel get() {
    GlTestDriveDashboardViewModel instance = newInstance((ITestDriveBookingManager) testDriveBookingManagerProvider.get());
    // Runs after construction, so the error manager is still unset while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset; a caller using this directly must inject it before use.
   */
  public static GlTestDriveDashboardViewModel newInstance(
      ITestDriveBookingManager testDriveBookingManager) {
    return new GlTestDriveDashboardViewModel(testDriveBookingManager);
  }
}
