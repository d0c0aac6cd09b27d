/*
 * Builds FavMoreViewModel instances for Dagger. get asks the favourite-place and recent-search
 * providers for values, constructs the view model with them, then sets the error manager through
 * BaseViewModel_MembersInjector. create wraps three providers in a new factory, and newInstance is
 * the constructor call on its own.
 */
package com.selnozo.companion.map.search.favmore;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.map.manager.IRecentLocationSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavMoreViewModel_Factory implements Factory<FavMoreViewModel> {
  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<IRecentLocationSearchManager> recentSearchManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FavMoreViewModel_Factory(Provider<IFavoritePlaceManager> favoritePlaceManagerProvider,
      Provider<IRecentLocationSearchManager> recentSearchManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FavMoreViewModel get() {
    // The providers are queried on every get, so each view model receives whatever they return at
    // that moment.
    FavMoreViewModel instance = newInstance(favoritePlaceManagerProvider.get(), recentSearchManagerProvider.get());
    // Done after construction because the error manager is not a constructor argument; it is still
    // unset while the FavMoreViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FavMoreViewModel_Factory create(Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IRecentLocationSearchManager> recentSearchManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FavMoreViewModel_Factory(favoritePlaceManagerProvider, recentSearchManagerProvider, errorManagerProvider);
  }

  /**
   * Skips the error-manager step; only get sets it.
   */
  public static FavMoreViewModel newInstance(IFavoritePlaceManager favoritePlaceManager,
      IRecentLocationSearchManager recentSearchManager) {
    return new FavMoreViewModel(favoritePlaceManager, recentSearchManager);
  }
}
