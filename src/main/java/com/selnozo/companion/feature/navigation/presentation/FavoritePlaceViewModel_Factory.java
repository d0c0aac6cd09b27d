/*
 * Creates FavoritePlaceViewModel instances for Dagger in two steps: get builds the view model
 * through its constructor with a manager from managerProvider, then sets its error manager through
 * BaseViewModel_MembersInjector. Because the error manager is assigned after construction, it is
 * not yet set while the constructor runs. Each get call constructs a new view model.
 */
package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritePlaceViewModel_Factory implements Factory<FavoritePlaceViewModel> {
  private final Provider<IFavoritePlaceManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FavoritePlaceViewModel_Factory(Provider<IFavoritePlaceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FavoritePlaceViewModel get() {
    FavoritePlaceViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FavoritePlaceViewModel_Factory create(Provider<IFavoritePlaceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FavoritePlaceViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * A plain constructor call that needs no providers; unlike get, it leaves the error manager
   * unset.
   */
  public static FavoritePlaceViewModel newInstance(IFavoritePlaceManager manager) {
    return new FavoritePlaceViewModel(manager);
  }
}
