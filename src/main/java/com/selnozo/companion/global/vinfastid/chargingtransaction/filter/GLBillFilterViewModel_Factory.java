package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GLBillFilterViewModel_Factory implements Factory<GLBillFilterViewModel> {
    private Provider<IVehicleManager> vehicleManagerProvider;

    private Provider<BuildConfigManager> buildConfigManagerProvider;

    private Provider<IErrorManager> errorManagerProvider;

    @Override
    public GLBillFilterViewModel get() {
        // Only the vehicle and build-config managers go through the constructor; the error manager
        // is set afterwards as a base view model member.
        GLBillFilterViewModel instance = newInstance(vehicleManagerProvider.get(), buildConfigManagerProvider.get());
        // Runs after construction, so the error manager is not yet set while the constructor runs.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

    public static GLBillFilterViewModel newInstance(IVehicleManager vehicleManager,
            BuildConfigManager buildConfigManager) {
        return new GLBillFilterViewModel(vehicleManager, buildConfigManager);
    }
}
