/*
 * Dagger factory for GlTestDriveAppointmentDetailViewModel. get() passes a test-drive booking
 * manager and a vehicle manager to the constructor through newInstance(), then sets the inherited
 * error manager through BaseViewModel_MembersInjector. Each get() builds a fresh view model and
 * asks all three providers again.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GlTestDriveAppointmentDetailViewModel_Factory implements Factory<GlTestDriveAppointmentDetailViewModel> {
  private final Provider<ITestDriveBookingManager> bookingManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Kept apart from the constructor arguments because it fills a base-class field only after
   * construction.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveAppointmentDetailViewModel_Factory(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static GlTestDriveAppointmentDetailViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveAppointmentDetailViewModel_Factory(bookingManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Yields an instance whose error manager is still unset; only get() completes the injection.
   */
  public static GlTestDriveAppointmentDetailViewModel newInstance(
      ITestDriveBookingManager bookingManager, IVehicleManager vehicleManager) {
    return new GlTestDriveAppointmentDetailViewModel(bookingManager, vehicleManager);
  }

  @Override
  public GlTestDriveAppointmentDetailViewModel get() {
    // Arguments follow the constructor order: booking manager first, then vehicle manager.
    GlTestDriveAppointmentDetailViewModel instance = newInstance(bookingManagerProvider.get(), vehicleManagerProvider.get());
    // Runs after construction, so code in the constructor must not use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
