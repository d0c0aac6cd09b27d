/*
 * Builds SearchLocationViewModel instances for Dagger. get takes one value from each of six
 * providers, passes five of them to the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector. The static create wraps the providers in a new factory, and
 * newInstance is the bare constructor call without the error-manager step. Because each get asks
 * the providers again, whether instances are shared depends on how those providers are scoped.
 */
package com.selnozo.companion.map.search;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.map.manager.IRecentLocationSearchManager;
import com.selnozo.companion.map.repository.W3wRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  /**
   * Each field holds a provider, not a value, so dependencies are resolved on every get call
   * rather than when the factory is built.
   */
  private final Provider<IRecentLocationSearchManager> recentSearchManagerProvider;

  private final Provider<W3wRepository> w3wRepositoryProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SearchLocationViewModel_Factory(
      Provider<IRecentLocationSearchManager> recentSearchManagerProvider,
      Provider<W3wRepository> w3wRepositoryProvider, Provider<HEREManager> hereManagerProvider,
      Provider<IFavoritePlaceManager> favoritePlaceManagerProvider,
      Provider<AppSharedPreference> preferenceProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.w3wRepositoryProvider = w3wRepositoryProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    SearchLocationViewModel instance = newInstance(recentSearchManagerProvider.get(), w3wRepositoryProvider.get(), hereManagerProvider.get(), favoritePlaceManagerProvider.get(), preferenceProvider.get());
    // The error manager is not a constructor argument; it is set only after construction, so it is
    // still unset while the SearchLocationViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static SearchLocationViewModel_Factory create(Provider<IRecentLocationSearchManager> recentSearchManagerProvider, Provider<W3wRepository> w3wRepositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SearchLocationViewModel_Factory(recentSearchManagerProvider, w3wRepositoryProvider, hereManagerProvider, favoritePlaceManagerProvider, preferenceProvider, errorManagerProvider);
  }

  /**
   * A view model built through this method alone has no error manager set; only get adds it.
   */
  public static SearchLocationViewModel newInstance(IRecentLocationSearchManager recentSearchManager,
      W3wRepository w3wRepository, HEREManager hereManager,
      IFavoritePlaceManager favoritePlaceManager, AppSharedPreference preference) {
    return new SearchLocationViewModel(recentSearchManager, w3wRepository, hereManager, favoritePlaceManager, preference);
  }
}
