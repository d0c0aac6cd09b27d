package com.selnozo.companion.main.ui.booking.locationstep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationStepViewModel_Factory implements Factory<LocationStepViewModel> {
  private Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public LocationStepViewModel get() {
    LocationStepViewModel instance = newInstance(bookingServiceManagerProvider.get(), vehicleComponentManagerProvider.get(), favoritePlaceManagerProvider.get());
    // Done after newInstance(), so the LocationStepViewModel constructor cannot rely on the error
    // manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static LocationStepViewModel newInstance(IBookingServiceManager bookingServiceManager,
      IVehicleComponentManager vehicleComponentManager,
      IFavoritePlaceManager favoritePlaceManager) {
    return new LocationStepViewModel(bookingServiceManager, vehicleComponentManager, favoritePlaceManager);
  }
}
