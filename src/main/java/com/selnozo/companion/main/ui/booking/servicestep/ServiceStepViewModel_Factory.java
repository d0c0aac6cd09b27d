package com.selnozo.companion.main.ui.booking.servicestep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStepViewModel_Factory implements Factory<ServiceStepViewModel> {
  private Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * The three constructor dependencies are fetched in declaration order. The error manager is then
   * set on the built instance, because BaseViewModel takes it as a field, not a constructor
   * argument.
   */
  @Override
  public ServiceStepViewModel get() {
    ServiceStepViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static, so the view model can be built directly from the three managers without providers.
   */
  public static ServiceStepViewModel newInstance(IBookingServiceManager bookingServiceManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager) {
    return new ServiceStepViewModel(bookingServiceManager, vehicleComponentManager, vehicleManager);
  }
}
