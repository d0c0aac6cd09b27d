/*
 * Builds FotaVf89ViewModel instances for Dagger. The factory holds one provider per dependency,
 * and each get call resolves every provider at that moment. It then constructs the view model
 * through newInstance with six of those values and afterwards sets the error manager through
 * BaseViewModel's members injector. Because the error manager is not a constructor argument, it is
 * still unset by this factory while the FotaVf89ViewModel constructor runs.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaVf89ViewModel_Factory implements Factory<FotaVf89ViewModel> {
    /**
     * Providers are stored instead of resolved values, so resolution waits until get and the
     * binding's own scope decides whether instances are shared between view models.
     */
    private final Provider<IVehicleManager> vehicleManagerProvider;

    private final Provider<FotaRepository> fotaRepositoryProvider;

    private final Provider<IFotaManager> fotaManagerProvider;

    private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

    private final Provider<IRemoteControlManager> remoteControlManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the seven providers and resolves none of them, so building the factory never
   * touches the dependency graph.
   */
  public FotaVf89ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IFotaManager> fotaManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Gson> gsonProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.fotaRepositoryProvider = fotaRepositoryProvider;
    this.fotaManagerProvider = fotaManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.gsonProvider = gsonProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public FotaVf89ViewModel get() {
        // Argument order must match the FotaVf89ViewModel constructor: vehicle manager, FOTA
        // repository, FOTA manager, remote config manager, remote control manager, Gson.
        FotaVf89ViewModel instance = newInstance(vehicleManagerProvider.get(), fotaRepositoryProvider.get(), fotaManagerProvider.get(), remoteConfigManagerProvider.get(), remoteControlManagerProvider.get(), gsonProvider.get());
        // Field injection comes after construction, so the error manager inherited from
        // BaseViewModel is set only once the constructor has returned.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  /**
   * Static entry point used by the generated component; it wraps the same seven providers and
   * defers all resolution to get.
   */
  public static FotaVf89ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IFotaManager> fotaManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Gson> gsonProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FotaVf89ViewModel_Factory(vehicleManagerProvider, fotaRepositoryProvider, fotaManagerProvider, remoteConfigManagerProvider, remoteControlManagerProvider, gsonProvider, errorManagerProvider);
  }

    /**
     * Constructs the view model from already resolved values and leaves the error manager unset;
     * only get adds it afterwards.
     */
    public static FotaVf89ViewModel newInstance(IVehicleManager vehicleManager,
                                                FotaRepository fotaRepository,
                                                IFotaManager fotaManager,
                                                IRemoteConfigManager remoteConfigManager,
                                                IRemoteControlManager remoteControlManager,
                                                Gson gson) {
        return new FotaVf89ViewModel(vehicleManager, fotaRepository, fotaManager, remoteConfigManager, remoteControlManager, gson);
    }
}
