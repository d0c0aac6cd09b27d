package vn.selnozo.charginguikit.ui.booking.book.step1;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation;
import vn.selnozo.chargingkitapi.usecase.GetFavoriteStationPlaces;
import vn.selnozo.chargingkitapi.usecase.GetVehicleLocation;
import vn.selnozo.chargingkitapi.usecase.UpdateChargingStationFavorite;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookChargingFirstStepViewModel_Factory implements Factory<BookChargingFirstStepViewModel> {
  private Provider<GetVehicleLocation> locationProvider;

  private Provider<UpdateChargingStationFavorite> favoriteProvider;

  private Provider<GetFavoriteStationPlaces> placesProvider;

  private Provider<GetChargingStationListInfo> infoProvider;

  private Provider<GetChargingStationsByLocation> stationsProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BookChargingFirstStepViewModel get() {
    // The five use cases go to the constructor in this fixed order. errorManager is set only after
    // construction, so the constructor and init code must not use it.
    BookChargingFirstStepViewModel instance = newInstance(locationProvider.get(), favoriteProvider.get(), placesProvider.get(), infoProvider.get(), stationsProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Parameter names echo the provider fields, but each one receives a use case instance, not a
   * provider.
   */
  public static BookChargingFirstStepViewModel newInstance(GetVehicleLocation locationProvider,
      UpdateChargingStationFavorite favoriteProvider,
      GetFavoriteStationPlaces placesProvider, GetChargingStationListInfo infoProvider,
      GetChargingStationsByLocation stationsProvider) {
    return new BookChargingFirstStepViewModel(locationProvider, favoriteProvider, placesProvider, infoProvider, stationsProvider);
  }
}
