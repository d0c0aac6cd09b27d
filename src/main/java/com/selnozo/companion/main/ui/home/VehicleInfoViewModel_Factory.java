package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds VehicleInfoViewModel from three constructor arguments, then sets the error manager.
 */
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
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public VehicleInfoViewModel get() {
    // A new view model per call, with arguments in constructor order.
    VehicleInfoViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), buildConfigManagerProvider.get());
    // Must follow construction; the constructor cannot see the error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Skips member injection, leaving the error manager unset.
  public static VehicleInfoViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager, BuildConfigManager buildConfigManager) {
    return new VehicleInfoViewModel(vehicleManager, vehicleComponentManager, buildConfigManager);
  }
}
