/*
 * Builds BaseTirePressureViewModel for Dagger. get() pulls a vehicle component manager from its
 * provider and constructs the view model with it. It then sets the error manager through
 * BaseViewModel's members injector before returning. The providers are stored once and asked again
 * on each get(), so every call constructs a new view model from whatever instances the providers
 * return.
 */
package com.selnozo.companion.main.ui.tirepressure;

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
public final class BaseTirePressureViewModel_Factory implements Factory<BaseTirePressureViewModel> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BaseTirePressureViewModel_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BaseTirePressureViewModel get() {
    BaseTirePressureViewModel instance = newInstance(vehicleComponentManagerProvider.get());
    // This runs after the constructor, so the error manager cannot be used inside the constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; neither one is asked for a value here.
   */
  public static BaseTirePressureViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BaseTirePressureViewModel_Factory(vehicleComponentManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs with the vehicle component manager alone, so the error manager stays unset unless a
   * caller injects it afterwards.
   */
  public static BaseTirePressureViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new BaseTirePressureViewModel(vehicleComponentManager);
  }
}
