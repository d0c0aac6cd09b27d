/*
 * Builds AppointmentHistoryViewModel for the dependency graph. get pulls the booking service
 * manager and vehicle manager from their providers and constructs the view model. It then sets the
 * error manager through BaseViewModel_MembersInjector. create only wraps the three providers.
 * newInstance is just the constructor call and sets no error manager.
 */
package com.selnozo.companion.main.ui.booking.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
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
    "rawtypes"
})
public final class AppointmentHistoryViewModel_Factory implements Factory<AppointmentHistoryViewModel> {
  // Held as providers rather than instances, so each get asks for its dependencies again instead
  // of reusing values fetched once.
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AppointmentHistoryViewModel_Factory(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AppointmentHistoryViewModel get() {
    // Every call returns a new view model; whether the managers are shared across calls depends
    // only on how their providers are bound.
    AppointmentHistoryViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleManagerProvider.get());
    // The error manager is set after the constructor returns, so it is still unset while the
    // constructor runs and must not be relied on there.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AppointmentHistoryViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AppointmentHistoryViewModel_Factory(bookingServiceManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  // Leaves the error manager unset; a caller using this directly must inject it the way get does.
  public static AppointmentHistoryViewModel newInstance(
      IBookingServiceManager bookingServiceManager, IVehicleManager vehicleManager) {
    return new AppointmentHistoryViewModel(bookingServiceManager, vehicleManager);
  }
}
