package com.selnozo.companion.map.search.favmore;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.map.manager.IRecentLocationSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavMoreViewModel_Factory implements Factory<FavMoreViewModel> {
  private Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private Provider<IRecentLocationSearchManager> recentSearchManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  public FavMoreViewModel_Factory(Provider<IFavoritePlaceManager> favoritePlaceManagerProvider,
      Provider<IRecentLocationSearchManager> recentSearchManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FavMoreViewModel get() {
    // Only two providers feed the constructor; the error manager is set right after construction.
    FavMoreViewModel instance = newInstance(favoritePlaceManagerProvider.get(), recentSearchManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a view model without its error manager; direct callers must set it themselves.
   */
  public static FavMoreViewModel newInstance(IFavoritePlaceManager favoritePlaceManager,
      IRecentLocationSearchManager recentSearchManager) {
    return new FavMoreViewModel(favoritePlaceManager, recentSearchManager);
  }
}
