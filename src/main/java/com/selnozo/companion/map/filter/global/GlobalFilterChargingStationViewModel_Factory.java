/*
 * Builds GlobalFilterChargingStationViewModel instances for Dagger from six providers. Five feed
 * the constructor through newInstance. The sixth supplies the error manager, which is set
 * afterwards through the base view model's injector. create and the constructor only store the
 * providers, so nothing is resolved until get runs. Each get asks every provider again, so whether
 * instances are shared depends on how each dependency is bound.
 */
package com.selnozo.companion.map.filter.global;

import android.content.Context;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier, so contextProvider yields the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GlobalFilterChargingStationViewModel_Factory implements Factory<GlobalFilterChargingStationViewModel> {
  /**
   * Read once per get call and passed first to the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GLChargingStationRepository> repositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlobalFilterChargingStationViewModel_Factory(Provider<Context> contextProvider,
      Provider<GLChargingStationRepository> repositoryProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlobalFilterChargingStationViewModel get() {
    // Providers are read in constructor parameter order. An exception from any of them propagates
    // out of get before the view model exists.
    GlobalFilterChargingStationViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get(), remoteConfigManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get());
    // Runs only after construction, so the error manager is unset while the constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; their order here must match the constructor's, since all of them
   * are plain Provider types and a swap of same-typed ones would go unnoticed.
   */
  public static GlobalFilterChargingStationViewModel_Factory create(Provider<Context> contextProvider, Provider<GLChargingStationRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlobalFilterChargingStationViewModel_Factory(contextProvider, repositoryProvider, remoteConfigManagerProvider, vehicleComponentManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model directly.
   * The argument order must match the view model constructor.
   */
  public static GlobalFilterChargingStationViewModel newInstance(Context context,
      GLChargingStationRepository repository, IRemoteConfigManager remoteConfigManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager) {
    return new GlobalFilterChargingStationViewModel(context, repository, remoteConfigManager, vehicleComponentManager, vehicleManager);
  }
}
