/*
 * Supplies ListenHomeFeatureUseCase objects to Dagger from five stored providers: vehicle manager,
 * vehicle component manager, remote control manager, remote config manager and build config
 * manager. get() draws one value from each provider and passes all five to newInstance, which
 * calls the use case constructor. Nothing is cached, so every get() makes a new use case while the
 * providers decide whether the managers inside it are shared.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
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
public final class ListenHomeFeatureUseCase_Factory implements Factory<ListenHomeFeatureUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Unlike the other four, this provider yields the concrete BuildConfigManager class rather than
   * an interface type.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * The constructor and create take the same five providers in the same order; a mismatch between
   * the two would hand the wrong provider to a field whenever two providers had the same type,
   * which none here do.
   */
  public ListenHomeFeatureUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public ListenHomeFeatureUseCase get() {
    // The five providers are asked left to right, vehicle manager first and build config manager
    // last; an exception from any one stops the later ones and leaves no use case built.
    return newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
  }

  public static ListenHomeFeatureUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new ListenHomeFeatureUseCase_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, remoteControlManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider);
  }

  /**
   * This builds the use case from ready managers without touching any provider, so each argument
   * must already be the instance the caller wants injected.
   */
  public static ListenHomeFeatureUseCase newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      IRemoteControlManager remoteControlManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager) {
    return new ListenHomeFeatureUseCase(vehicleManager, vehicleComponentManager, remoteControlManager, remoteConfigManager, buildConfigManager);
  }
}
