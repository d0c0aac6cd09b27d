package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new FavoritePlaceViewModel from its providers on each get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritePlaceViewModel_Factory implements Factory<FavoritePlaceViewModel> {
  private Provider<IFavoritePlaceManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public FavoritePlaceViewModel get() {
    // The constructor takes only the manager. The error manager is set afterwards, so it is not
    // yet available inside the constructor.
    FavoritePlaceViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FavoritePlaceViewModel newInstance(IFavoritePlaceManager manager) {
    return new FavoritePlaceViewModel(manager);
  }
}
