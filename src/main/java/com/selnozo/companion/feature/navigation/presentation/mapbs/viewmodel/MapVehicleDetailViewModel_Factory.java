package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MapVehicleDetailViewModel. No scope is declared, so each get() call returns a newly
 * constructed view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapVehicleDetailViewModel_Factory implements Factory<MapVehicleDetailViewModel> {
  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public MapVehicleDetailViewModel get() {
    // Each of the six providers is queried once per call, and the arguments follow the
    // constructor's parameter order.
    MapVehicleDetailViewModel instance = newInstance(vehicleComponentManagerProvider.get(), vehicleRepositoryProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get());
    // The error manager is injected only after the constructor returns, so constructor code runs
    // without it set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from dependencies the caller already holds. Unlike get(), it never
   * injects the error manager.
   */
  public static MapVehicleDetailViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager, VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, HEREManager hereManager) {
    return new MapVehicleDetailViewModel(vehicleComponentManager, vehicleRepository, vehicleManager, remoteConfigManager, buildConfigManager, hereManager);
  }
}
