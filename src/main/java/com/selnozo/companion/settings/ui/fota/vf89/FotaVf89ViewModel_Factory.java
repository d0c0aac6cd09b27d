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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaVf89ViewModel_Factory implements Factory<FotaVf89ViewModel> {
    private Provider<IVehicleManager> vehicleManagerProvider;

    private Provider<FotaRepository> fotaRepositoryProvider;

    private Provider<IFotaManager> fotaManagerProvider;

    private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

    private Provider<IRemoteControlManager> remoteControlManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<IErrorManager> errorManagerProvider;

    @Override
    public FotaVf89ViewModel get() {
        FotaVf89ViewModel instance = newInstance(vehicleManagerProvider.get(), fotaRepositoryProvider.get(), fotaManagerProvider.get(), remoteConfigManagerProvider.get(), remoteControlManagerProvider.get(), gsonProvider.get());
        // Member injection runs after construction, so the FotaVf89ViewModel constructor cannot
        // rely on the error manager being set yet.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

    /**
     * Constructs only; a caller using this directly must set the error manager itself, as get()
     * does.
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
