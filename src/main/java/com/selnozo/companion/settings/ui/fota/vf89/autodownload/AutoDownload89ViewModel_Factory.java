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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDownload89ViewModel_Factory implements Factory<AutoDownload89ViewModel> {
    private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

    private Provider<IRemoteControlManager> remoteControlManagerProvider;

    private Provider<IVehicleManager> vehicleManagerProvider;

    private Provider<FotaRepository> fotaRepositoryProvider;

    private Provider<IFotaManager> fotaManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<IErrorManager> errorManagerProvider;

    @Override
    public AutoDownload89ViewModel get() {
        AutoDownload89ViewModel instance = newInstance(vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get(), vehicleManagerProvider.get(), fotaRepositoryProvider.get(), fotaManagerProvider.get(), gsonProvider.get());
        // Member injection runs after construction, so the AutoDownload89ViewModel constructor
        // cannot rely on the error manager being set yet.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

    /**
     * Constructs only; a caller using this directly must set the error manager itself, as get()
     * does.
     */
    public static AutoDownload89ViewModel newInstance(
            IVehicleComponentManager vehicleComponentManager,
            IRemoteControlManager remoteControlManager, IVehicleManager vehicleManager,
            FotaRepository fotaRepository, IFotaManager fotaManager, Gson gson) {
        return new AutoDownload89ViewModel(vehicleComponentManager, remoteControlManager, vehicleManager, fotaRepository, fotaManager, gson);
    }
}
