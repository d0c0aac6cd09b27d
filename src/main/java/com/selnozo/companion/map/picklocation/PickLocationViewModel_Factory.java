/*
 * Dagger factory for PickLocationViewModel. It builds the view model from five constructor
 * dependencies, then sets the error manager that BaseViewModel receives by member injection.
 * create() stores six providers. get() resolves five of them for newInstance, then resolves the
 * sixth and injects it into the finished instance. newInstance alone gives a view model whose
 * error manager is not yet set.
 */
package com.selnozo.companion.map.picklocation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickLocationViewModel_Factory implements Factory<PickLocationViewModel> {
  // Typed as the interface, so any bound IFavoritePlaceManager implementation can be supplied.
  private final Provider<IFavoritePlaceManager> managerProvider;

  private final Provider<W3wRepository> repositoryProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IRecentLocationSearchManager> recentSearchManagerProvider;

  // This provider is not used for construction. It feeds the member injection step after the
  // constructor returns.
  private final Provider<IErrorManager> errorManagerProvider;

  public PickLocationViewModel_Factory(Provider<IFavoritePlaceManager> managerProvider, Provider<W3wRepository> repositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRecentLocationSearchManager> recentSearchManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PickLocationViewModel get() {
    // The providers are resolved in parameter order. The error manager is left out here because
    // the constructor does not accept it.
    PickLocationViewModel instance = newInstance(managerProvider.get(), repositoryProvider.get(), hereManagerProvider.get(), preferenceProvider.get(), recentSearchManagerProvider.get());
    // Runs after construction, so the constructor and any initializer blocks see no error manager
    // yet. Only code that runs after get() returns can rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PickLocationViewModel_Factory create(Provider<IFavoritePlaceManager> managerProvider, Provider<W3wRepository> repositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRecentLocationSearchManager> recentSearchManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PickLocationViewModel_Factory(managerProvider, repositoryProvider, hereManagerProvider, preferenceProvider, recentSearchManagerProvider, errorManagerProvider);
  }

  // Forwards exactly the five constructor dependencies. It is the only path that calls the view
  // model's constructor here.
  public static PickLocationViewModel newInstance(IFavoritePlaceManager manager,
      W3wRepository repository, HEREManager hereManager, AppSharedPreference preference,
      IRecentLocationSearchManager recentSearchManager) {
    return new PickLocationViewModel(manager, repository, hereManager, preference, recentSearchManager);
  }
}
