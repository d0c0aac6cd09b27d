package com.selnozo.companion.main.ui.glcomplaint.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GlTestDriveAppointmentDetailViewModel_Factory implements Factory<GlTestDriveAppointmentDetailViewModel> {
  private Provider<ITestDriveBookingManager> bookingManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Takes only the constructor dependencies; the returned instance has no error manager set.
   */
  public static GlTestDriveAppointmentDetailViewModel newInstance(
      ITestDriveBookingManager bookingManager, IVehicleManager vehicleManager) {
    return new GlTestDriveAppointmentDetailViewModel(bookingManager, vehicleManager);
  }

  @Override
  public GlTestDriveAppointmentDetailViewModel get() {
    // The error manager is set after construction, so the constructor and initializers must not
    // use it. Each call creates a fresh view model.
    GlTestDriveAppointmentDetailViewModel instance = newInstance(bookingManagerProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
