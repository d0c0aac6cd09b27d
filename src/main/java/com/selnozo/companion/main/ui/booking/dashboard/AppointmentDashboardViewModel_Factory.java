/*
 * Builds AppointmentDashboardViewModel instances for Dagger from four providers. Three providers
 * supply the constructor arguments. The fourth supplies the error manager, which is written
 * through BaseViewModel_MembersInjector only after construction. get is the normal per-request
 * path, create wraps a set of providers in a new factory, and newInstance does bare construction
 * with no error manager.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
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
public final class AppointmentDashboardViewModel_Factory implements Factory<AppointmentDashboardViewModel> {
  /**
   * The factory caches nothing: it asks every provider for a value on each get call, so whether
   * the managers are shared depends on their own bindings.
   */
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AppointmentDashboardViewModel_Factory(
      Provider<IBookingServiceManager> bookingServiceManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AppointmentDashboardViewModel get() {
    // Constructor arguments are fetched in declaration order: booking, vehicle, then notification.
    AppointmentDashboardViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get());
    // This field injection runs after the constructor returns, so the error manager is still unset
    // while the view model's constructor body runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no manager is requested until get is called.
   */
  public static AppointmentDashboardViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AppointmentDashboardViewModel_Factory(bookingServiceManagerProvider, vehicleManagerProvider, notificationManagerProvider, errorManagerProvider);
  }

  /**
   * A view model built directly through this method has no error manager unless one is injected
   * separately afterwards.
   */
  public static AppointmentDashboardViewModel newInstance(
      IBookingServiceManager bookingServiceManager, IVehicleManager vehicleManager,
      INotificationManager notificationManager) {
    return new AppointmentDashboardViewModel(bookingServiceManager, vehicleManager, notificationManager);
  }
}
