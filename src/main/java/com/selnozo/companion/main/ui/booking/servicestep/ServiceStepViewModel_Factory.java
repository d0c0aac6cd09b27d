/*
 * Creates ServiceStepViewModel instances for Dagger from four providers: three supply the
 * constructor arguments and the fourth the error manager, set afterwards through BaseViewModel's
 * member injector. Each get call asks every provider again, so whether instances are shared
 * depends on each provider's own scoping.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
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
public final class ServiceStepViewModel_Factory implements Factory<ServiceStepViewModel> {
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Not a constructor argument; used only after construction in get.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public ServiceStepViewModel_Factory(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ServiceStepViewModel get() {
    // Argument order must match the constructor: booking service manager, vehicle component
    // manager, then vehicle manager.
    ServiceStepViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get());
    // Runs after construction, so code in the view model's constructor cannot rely on the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static wiring entry; it stores the providers and resolves none of them until get is called.
   */
  public static ServiceStepViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ServiceStepViewModel_Factory(bookingServiceManagerProvider, vehicleComponentManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs without the error manager, which get adds in a separate step.
   */
  public static ServiceStepViewModel newInstance(IBookingServiceManager bookingServiceManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager) {
    return new ServiceStepViewModel(bookingServiceManager, vehicleComponentManager, vehicleManager);
  }
}
