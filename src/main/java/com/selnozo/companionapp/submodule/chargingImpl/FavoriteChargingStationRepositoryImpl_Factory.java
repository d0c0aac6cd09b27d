package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.map.manager.IFavoritePlaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FavoriteChargingStationRepositoryImpl. Each get() fetches the manager from
 * its provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteChargingStationRepositoryImpl_Factory implements Factory<FavoriteChargingStationRepositoryImpl> {
  private Provider favoritePlaceManagerProvider;

  @Override
  public FavoriteChargingStationRepositoryImpl get() {
    // Raw provider, so a differently typed binding throws ClassCastException here.
    return newInstance((IFavoritePlaceManager) favoritePlaceManagerProvider.get());
  }

  public static FavoriteChargingStationRepositoryImpl newInstance(
      IFavoritePlaceManager favoritePlaceManager) {
    return new FavoriteChargingStationRepositoryImpl(favoritePlaceManager);
  }
}
