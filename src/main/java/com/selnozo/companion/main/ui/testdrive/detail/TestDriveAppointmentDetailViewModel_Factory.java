/*
 * Builds TestDriveAppointmentDetailViewModel objects from four providers. get() pulls the booking,
 * vehicle and build-config managers for the constructor through newInstance. It then sets the
 * error manager on the new object through BaseViewModel_MembersInjector. create() only wraps the
 * providers, and newInstance constructs an object without the error manager.
 */
package com.selnozo.companion.main.ui.testdrive.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestDriveAppointmentDetailViewModel_Factory implements Factory<TestDriveAppointmentDetailViewModel> {
  // The providers are stored rather than resolved, so each get() asks them again. Whether that
  // yields shared or fresh managers depends on how they are bound.
  private final Provider<ITestDriveBookingManager> bookingManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TestDriveAppointmentDetailViewModel_Factory(
      Provider<ITestDriveBookingManager> bookingManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TestDriveAppointmentDetailViewModel get() {
    // Constructor arguments come first. The error manager is a base-class field, so it can only be
    // set after the object exists and is not available inside the constructor.
    TestDriveAppointmentDetailViewModel instance = newInstance(
        bookingManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TestDriveAppointmentDetailViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveAppointmentDetailViewModel_Factory(bookingManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  public static TestDriveAppointmentDetailViewModel newInstance(
      ITestDriveBookingManager bookingManager, IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    // A caller using this directly gets an object whose error manager stays unset until
    // injectErrorManager is called on it.
    return new TestDriveAppointmentDetailViewModel(bookingManager, vehicleManager, buildConfigManager);
  }
}
