/*
 * Builds GLPlugAndChargeViewModel instances from eight providers. get reads one value from each
 * provider and passes seven of them to the constructor through newInstance. It then sets the
 * inherited error manager with BaseViewModel_MembersInjector. create only wraps the providers, and
 * newInstance skips field injection, so a view model built through newInstance alone has no error
 * manager set.
 */
package com.selnozo.companion.global.charging.plugandcharge;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.usecases.pnc.GLPncSetting;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.ObserveSetPncStatusRemoteResponse;
import vn.selnozo.chargingkitapi.usecase.SetPncStatusRemote;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPlugAndChargeViewModel_Factory implements Factory<GLPlugAndChargeViewModel> {
  /**
   * The providers are stored, not their values, so each get call asks every provider again.
   * Whether that yields shared or fresh objects depends on each provider.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<GLPncSetting> pncSettingProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<SetPncStatusRemote> setPncStatusRemoteProvider;

  private final Provider<ObserveSetPncStatusRemoteResponse> observeSetPncStatusRemoteResponseProvider;

  /**
   * The only provider not passed to the constructor. Its value goes into a field declared on the
   * base view model.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Keeps the providers without calling them, so building the factory resolves no dependency yet.
   */
  public GLPlugAndChargeViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<GLPncSetting> pncSettingProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<SetPncStatusRemote> setPncStatusRemoteProvider,
      Provider<ObserveSetPncStatusRemoteResponse> observeSetPncStatusRemoteResponseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.pncSettingProvider = pncSettingProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.setPncStatusRemoteProvider = setPncStatusRemoteProvider;
    this.observeSetPncStatusRemoteResponseProvider = observeSetPncStatusRemoteResponseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLPlugAndChargeViewModel get() {
    // Every call returns a new view model, since newInstance always uses new. The seven provider
    // values are read in constructor-argument order.
    GLPlugAndChargeViewModel instance = newInstance(vehicleManagerProvider.get(), pncSettingProvider.get(), vehicleComponentManagerProvider.get(), vehicleRepositoryProvider.get(), remoteControlManagerProvider.get(), setPncStatusRemoteProvider.get(), observeSetPncStatusRemoteResponseProvider.get());
    // Field injection runs after construction, so the error manager field is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and calls no provider.
   */
  public static GLPlugAndChargeViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<GLPncSetting> pncSettingProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<SetPncStatusRemote> setPncStatusRemoteProvider, Provider<ObserveSetPncStatusRemoteResponse> observeSetPncStatusRemoteResponseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLPlugAndChargeViewModel_Factory(vehicleManagerProvider, pncSettingProvider, vehicleComponentManagerProvider, vehicleRepositoryProvider, remoteControlManagerProvider, setPncStatusRemoteProvider, observeSetPncStatusRemoteResponseProvider, errorManagerProvider);
  }

  /**
   * Only constructs the view model. The inherited error manager stays unset unless the caller
   * injects it, as get does.
   */
  public static GLPlugAndChargeViewModel newInstance(IVehicleManager vehicleManager,
      GLPncSetting pncSetting, IVehicleComponentManager vehicleComponentManager,
      VehicleRepository vehicleRepository, IRemoteControlManager remoteControlManager,
      SetPncStatusRemote setPncStatusRemote,
      ObserveSetPncStatusRemoteResponse observeSetPncStatusRemoteResponse) {
    return new GLPlugAndChargeViewModel(vehicleManager, pncSetting, vehicleComponentManager, vehicleRepository, remoteControlManager, setPncStatusRemote, observeSetPncStatusRemoteResponse);
  }
}
