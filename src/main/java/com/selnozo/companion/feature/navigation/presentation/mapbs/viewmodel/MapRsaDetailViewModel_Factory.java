/*
 * Builds a MapRsaDetailViewModel in two steps. get() resolves four providers and passes them to
 * the constructor via newInstance. It then sets the error manager from a fifth provider through
 * the base view model's member injector. create() wires a factory from the five providers, and
 * newInstance builds the object without the second step.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() produces a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapRsaDetailViewModel_Factory implements Factory<MapRsaDetailViewModel> {
  private final Provider<RsaRepository> rsaRepositoryProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  /**
   * Not a constructor argument; read only in get(), after construction.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the five providers without resolving any of them.
   */
  public MapRsaDetailViewModel_Factory(Provider<RsaRepository> rsaRepositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.rsaRepositoryProvider = rsaRepositoryProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MapRsaDetailViewModel get() {
    // Order is rsaRepository, vehicleComponentManager, vehicleManager, hereManager. The two
    // vehicle managers appear in the reverse of the route-detail factory's order, so check the
    // sequence when moving lines between factories.
    MapRsaDetailViewModel instance = newInstance(rsaRepositoryProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), hereManagerProvider.get());
    // Runs after construction, so the error manager is not yet present while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MapRsaDetailViewModel_Factory create(Provider<RsaRepository> rsaRepositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MapRsaDetailViewModel_Factory(rsaRepositoryProvider, vehicleComponentManagerProvider, vehicleManagerProvider, hereManagerProvider, errorManagerProvider);
  }

  /**
   * Plain construction path; the result lacks the error manager unless injectErrorManager is
   * called on it afterwards.
   */
  public static MapRsaDetailViewModel newInstance(RsaRepository rsaRepository,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      HEREManager hereManager) {
    return new MapRsaDetailViewModel(rsaRepository, vehicleComponentManager, vehicleManager, hereManager);
  }
}
