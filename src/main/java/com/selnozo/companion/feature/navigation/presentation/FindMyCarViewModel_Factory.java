/*
 * Creates FindMyCarViewModel instances for Dagger. get first constructs the view model with an
 * IVehicleComponentManager taken from managerProvider, then assigns its error manager through
 * BaseViewModel_MembersInjector. Because of this order, the error manager is still unset while the
 * constructor runs. Both providers are asked on every get call, and each call returns a newly
 * constructed view model.
 */
package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindMyCarViewModel_Factory implements Factory<FindMyCarViewModel> {
  private final Provider<IVehicleComponentManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FindMyCarViewModel_Factory(Provider<IVehicleComponentManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FindMyCarViewModel get() {
    FindMyCarViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FindMyCarViewModel_Factory create(Provider<IVehicleComponentManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FindMyCarViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model from a manager alone; callers of this method get no error manager
   * unless they set it themselves.
   */
  public static FindMyCarViewModel newInstance(IVehicleComponentManager manager) {
    return new FindMyCarViewModel(manager);
  }
}
