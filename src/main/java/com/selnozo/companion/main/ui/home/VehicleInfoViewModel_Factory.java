/*
 * Builds VehicleInfoViewModel objects for Dagger. Four providers are stored at construction. get()
 * pulls the vehicle manager, component manager and build config manager into the constructor
 * through newInstance, then sets the error manager on the result through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleInfoViewModel_Factory implements Factory<VehicleInfoViewModel> {
  // Each provider is read once per get() call; whether repeated calls share objects depends on the
  // provider supplied.
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  // This is the only dependency typed as a concrete class, BuildConfigManager, rather than as an
  // interface.
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleInfoViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleInfoViewModel get() {
    // Arguments follow the constructor's parameter order. The error manager is left out here
    // because the constructor does not take it.
    VehicleInfoViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is injected after construction, so the VehicleInfoViewModel constructor
    // cannot see it as set by this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleInfoViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleInfoViewModel_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Creates the view model directly from already-resolved values, with no providers involved and
  // no error manager set.
  public static VehicleInfoViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager, BuildConfigManager buildConfigManager) {
    return new VehicleInfoViewModel(vehicleManager, vehicleComponentManager, buildConfigManager);
  }
}
