/*
 * Exposes the concrete FavoritePlaceManager as an IFavoritePlaceManager. get() fetches the
 * concrete manager from its provider and passes it through provideFavoritePlaceManager on the
 * ManagerModule INSTANCE. Any code that asks for the interface goes through this path, and a null
 * result from the module is rejected instead of returned.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.manager.FavoritePlaceManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideFavoritePlaceManagerFactory implements Factory<IFavoritePlaceManager> {
  private final Provider<FavoritePlaceManager> favoritePlaceManagerProvider;

  public ManagerModule_ProvideFavoritePlaceManagerFactory(Provider<FavoritePlaceManager> favoritePlaceManagerProvider) {
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
  }

  @Override
  public IFavoritePlaceManager get() {
    // The concrete manager comes from its own provider on each call, so whether callers share one
    // instance depends on that binding.
    return provideFavoritePlaceManager(favoritePlaceManagerProvider.get());
  }

  public static ManagerModule_ProvideFavoritePlaceManagerFactory create(Provider<FavoritePlaceManager> favoritePlaceManagerProvider) {
    return new ManagerModule_ProvideFavoritePlaceManagerFactory(favoritePlaceManagerProvider);
  }

  public static IFavoritePlaceManager provideFavoritePlaceManager(
      FavoritePlaceManager favoritePlaceManager) {
    // The static form lets a caller that already has a FavoritePlaceManager get the interface
    // without building a factory.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideFavoritePlaceManager(favoritePlaceManager));
  }
}
