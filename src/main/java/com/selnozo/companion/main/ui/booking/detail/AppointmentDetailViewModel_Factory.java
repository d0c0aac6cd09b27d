/*
 * Builds AppointmentDetailViewModel instances for Dagger from five providers. Four providers feed
 * the constructor: booking service, vehicle component, vehicle, and build config managers. The
 * fifth supplies the error manager, which is written through BaseViewModel_MembersInjector after
 * construction. get is the per-request path, create wraps a set of providers in a new factory, and
 * newInstance does bare construction with no error manager.
 */
package com.selnozo.companion.main.ui.booking.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentDetailViewModel_Factory implements Factory<AppointmentDetailViewModel> {
  /**
   * No value is cached; every get call asks each provider again, so sharing of managers depends on
   * their own bindings.
   */
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AppointmentDetailViewModel_Factory(
      Provider<IBookingServiceManager> bookingServiceManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AppointmentDetailViewModel get() {
    // Arguments are fetched in constructor order, so a failing provider stops creation before any
    // later provider is asked.
    AppointmentDetailViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Field injection comes after the constructor, so the error manager is unavailable inside the
    // view model's constructor body.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no manager is requested until get.
   */
  public static AppointmentDetailViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AppointmentDetailViewModel_Factory(bookingServiceManagerProvider, vehicleComponentManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * A view model built directly here has no error manager unless one is injected afterwards.
   */
  public static AppointmentDetailViewModel newInstance(
      IBookingServiceManager bookingServiceManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    return new AppointmentDetailViewModel(bookingServiceManager, vehicleComponentManager, vehicleManager, buildConfigManager);
  }
}
