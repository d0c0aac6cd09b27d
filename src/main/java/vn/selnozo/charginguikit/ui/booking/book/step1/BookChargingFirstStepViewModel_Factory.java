/*
 * Builds BookChargingFirstStepViewModel instances from five use-case providers and an error
 * manager. get fetches one instance from each provider and passes the five use cases in a fixed
 * order to newInstance. It then sets the inherited error manager field. create is the static way
 * to wire the six providers into a new factory.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation;
import vn.selnozo.chargingkitapi.usecase.GetFavoriteStationPlaces;
import vn.selnozo.chargingkitapi.usecase.GetVehicleLocation;
import vn.selnozo.chargingkitapi.usecase.UpdateChargingStationFavorite;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookChargingFirstStepViewModel_Factory implements Factory<BookChargingFirstStepViewModel> {
  /**
   * Field names differ from their types: location, favorite, places, info and stations hold the
   * vehicle-location, favorite-update, favorite-places, station-list-info and stations-by-location
   * use cases.
   */
  private final Provider<GetVehicleLocation> locationProvider;

  private final Provider<UpdateChargingStationFavorite> favoriteProvider;

  private final Provider<GetFavoriteStationPlaces> placesProvider;

  private final Provider<GetChargingStationListInfo> infoProvider;

  private final Provider<GetChargingStationsByLocation> stationsProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Takes the same six providers in the same order as create. Because every provider type differs,
   * a misplaced argument fails to compile instead of silently swapping dependencies.
   */
  public BookChargingFirstStepViewModel_Factory(Provider<GetVehicleLocation> locationProvider, Provider<UpdateChargingStationFavorite> favoriteProvider, Provider<GetFavoriteStationPlaces> placesProvider, Provider<GetChargingStationListInfo> infoProvider, Provider<GetChargingStationsByLocation> stationsProvider, Provider<IErrorManager> errorManagerProvider) {
    this.locationProvider = locationProvider;
    this.favoriteProvider = favoriteProvider;
    this.placesProvider = placesProvider;
    this.infoProvider = infoProvider;
    this.stationsProvider = stationsProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookChargingFirstStepViewModel get() {
    // Arguments follow the view model constructor: location, favorite update, places, list info,
    // then stations. The error manager is set only after construction, so it is unavailable inside
    // the constructor.
    BookChargingFirstStepViewModel instance = newInstance(locationProvider.get(), favoriteProvider.get(), placesProvider.get(), infoProvider.get(), stationsProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookChargingFirstStepViewModel_Factory create(Provider<GetVehicleLocation> locationProvider, Provider<UpdateChargingStationFavorite> favoriteProvider, Provider<GetFavoriteStationPlaces> placesProvider, Provider<GetChargingStationListInfo> infoProvider, Provider<GetChargingStationsByLocation> stationsProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookChargingFirstStepViewModel_Factory(locationProvider, favoriteProvider, placesProvider, infoProvider, stationsProvider, errorManagerProvider);
  }

  /**
   * These parameters reuse the provider field names but receive use-case instances, not providers.
   */
  public static BookChargingFirstStepViewModel newInstance(GetVehicleLocation locationProvider,
      UpdateChargingStationFavorite favoriteProvider,
      GetFavoriteStationPlaces placesProvider, GetChargingStationListInfo infoProvider,
      GetChargingStationsByLocation stationsProvider) {
    return new BookChargingFirstStepViewModel(locationProvider, favoriteProvider, placesProvider, infoProvider, stationsProvider);
  }
}
