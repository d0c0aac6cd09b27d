/*
 * Builds LocationStepViewModel for the dependency graph. get takes the booking service, vehicle
 * component and favourite place managers from their providers and passes them to the constructor.
 * It then sets the error manager through BaseViewModel_MembersInjector. create only stores the
 * four providers. newInstance performs the constructor call alone.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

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
public final class LocationStepViewModel_Factory implements Factory<LocationStepViewModel> {
  // All four dependencies are kept as providers and resolved on each get call, not when the
  // factory is built.
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public LocationStepViewModel_Factory(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LocationStepViewModel get() {
    // Provider calls run in constructor-argument order, and each get produces a new view model.
    LocationStepViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleComponentManagerProvider.get(), favoritePlaceManagerProvider.get());
    // Injected after construction, so the error manager is unavailable inside
    // LocationStepViewModel's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry point that only forwards the providers to the constructor; nothing is resolved
  // until get is called.
  public static LocationStepViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new LocationStepViewModel_Factory(bookingServiceManagerProvider, vehicleComponentManagerProvider, favoritePlaceManagerProvider, errorManagerProvider);
  }

  // Returns a view model without an error manager; only get completes that step.
  public static LocationStepViewModel newInstance(IBookingServiceManager bookingServiceManager,
      IVehicleComponentManager vehicleComponentManager,
      IFavoritePlaceManager favoritePlaceManager) {
    return new LocationStepViewModel(bookingServiceManager, vehicleComponentManager, favoritePlaceManager);
  }
}
