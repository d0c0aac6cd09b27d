package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.manager.FavoritePlaceManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideFavoritePlaceManagerFactory implements Factory<IFavoritePlaceManager> {
  private Provider<FavoritePlaceManager> favoritePlaceManagerProvider;

  @Override
  public IFavoritePlaceManager get() {
    return provideFavoritePlaceManager(favoritePlaceManagerProvider.get());
  }

  /**
   * Exposes the concrete FavoritePlaceManager as IFavoritePlaceManager; the parameter stays the
   * concrete class because that is what favoritePlaceManagerProvider yields.
   */
  public static IFavoritePlaceManager provideFavoritePlaceManager(
      FavoritePlaceManager favoritePlaceManager) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideFavoritePlaceManager(favoritePlaceManager));
  }
}
