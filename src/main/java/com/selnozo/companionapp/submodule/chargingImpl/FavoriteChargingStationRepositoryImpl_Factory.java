/*
 * Creates FavoriteChargingStationRepositoryImpl for dependency injection from a provider of the
 * favorite-place manager. get asks the provider for a manager on each call and passes it to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.map.manager.IFavoritePlaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteChargingStationRepositoryImpl_Factory implements Factory<FavoriteChargingStationRepositoryImpl> {
  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  public FavoriteChargingStationRepositoryImpl_Factory(Provider<IFavoritePlaceManager> favoritePlaceManagerProvider) {
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
  }

  @Override
  public FavoriteChargingStationRepositoryImpl get() {
    // Every get call constructs a new repository, so any reuse has to come from whatever holds
    // this factory's result.
    return newInstance(favoritePlaceManagerProvider.get());
  }

  public static FavoriteChargingStationRepositoryImpl_Factory create(Provider<IFavoritePlaceManager> favoritePlaceManagerProvider) {
    return new FavoriteChargingStationRepositoryImpl_Factory(favoritePlaceManagerProvider);
  }

  public static FavoriteChargingStationRepositoryImpl newInstance(
      IFavoritePlaceManager favoritePlaceManager) {
    return new FavoriteChargingStationRepositoryImpl(favoritePlaceManager);
  }
}
