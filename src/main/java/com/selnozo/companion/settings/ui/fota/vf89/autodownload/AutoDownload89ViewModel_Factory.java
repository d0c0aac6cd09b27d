/*
 * Builds AutoDownload89ViewModel instances for Dagger. One provider is kept per dependency, and
 * each get call resolves all of them, constructs the view model with six values through
 * newInstance, and then sets the error manager through BaseViewModel's members injector. The error
 * manager is therefore not yet set by this factory while the AutoDownload89ViewModel constructor
 * is running.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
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
public final class AutoDownload89ViewModel_Factory implements Factory<AutoDownload89ViewModel> {
    /**
     * Providers are kept instead of values, so nothing resolves until get and the binding's scope
     * controls whether instances are shared.
     */
    private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

    private final Provider<IRemoteControlManager> remoteControlManagerProvider;

    private final Provider<IVehicleManager> vehicleManagerProvider;

    private final Provider<FotaRepository> fotaRepositoryProvider;

    private final Provider<IFotaManager> fotaManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the seven providers without resolving any of them.
   */
  public AutoDownload89ViewModel_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IFotaManager> fotaManagerProvider, Provider<Gson> gsonProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.fotaRepositoryProvider = fotaRepositoryProvider;
    this.fotaManagerProvider = fotaManagerProvider;
    this.gsonProvider = gsonProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public AutoDownload89ViewModel get() {
        // Argument order must match the AutoDownload89ViewModel constructor: vehicle component
        // manager, remote control manager, vehicle manager, FOTA repository, FOTA manager, Gson.
        AutoDownload89ViewModel instance = newInstance(vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get(), vehicleManagerProvider.get(), fotaRepositoryProvider.get(), fotaManagerProvider.get(), gsonProvider.get());
        // The error manager inherited from BaseViewModel is injected only after the constructor
        // has returned, as the last step before the instance is handed out.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  /**
   * Static entry point used by the generated component; it wraps the same seven providers and
   * leaves all resolution to get.
   */
  public static AutoDownload89ViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IFotaManager> fotaManagerProvider, Provider<Gson> gsonProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AutoDownload89ViewModel_Factory(vehicleComponentManagerProvider, remoteControlManagerProvider, vehicleManagerProvider, fotaRepositoryProvider, fotaManagerProvider, gsonProvider, errorManagerProvider);
  }

    /**
     * Constructs the view model from resolved values without the error manager; only get sets that
     * field afterwards.
     */
    public static AutoDownload89ViewModel newInstance(
            IVehicleComponentManager vehicleComponentManager,
            IRemoteControlManager remoteControlManager, IVehicleManager vehicleManager,
            FotaRepository fotaRepository, IFotaManager fotaManager, Gson gson) {
        return new AutoDownload89ViewModel(vehicleComponentManager, remoteControlManager, vehicleManager, fotaRepository, fotaManager, gson);
    }
}
