/*
 * Builds GlTestDriveAppointmentHistoryViewModel instances for Dagger from two providers. The
 * booking manager goes to the constructor through newInstance. The error manager is then set on
 * the base view model through BaseViewModel_MembersInjector, so it is present only once get()
 * returns.
 */
package com.selnozo.companion.main.ui.gltestdrive.history;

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
public final class GlTestDriveAppointmentHistoryViewModel_Factory implements Factory<GlTestDriveAppointmentHistoryViewModel> {
  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveAppointmentHistoryViewModel_Factory(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveAppointmentHistoryViewModel get() {
    // A fresh provider lookup happens per view model; sharing of the booking manager depends on
    // that provider's scope.
    GlTestDriveAppointmentHistoryViewModel instance = newInstance(testDriveBookingManagerProvider.get());
    // This must follow construction: the field lives on the base class, and the constructor runs
    // before it is filled.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; providers are stored as passed.
   */
  public static GlTestDriveAppointmentHistoryViewModel_Factory create(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveAppointmentHistoryViewModel_Factory(testDriveBookingManagerProvider, errorManagerProvider);
  }

  /**
   * Leaves the base-class error manager unset; only get() fills it.
   */
  public static GlTestDriveAppointmentHistoryViewModel newInstance(
      ITestDriveBookingManager testDriveBookingManager) {
    return new GlTestDriveAppointmentHistoryViewModel(testDriveBookingManager);
  }
}
