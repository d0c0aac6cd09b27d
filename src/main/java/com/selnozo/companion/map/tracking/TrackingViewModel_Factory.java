package com.selnozo.companion.map.tracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
    @Override
    public TrackingViewModel get() {
        // The arguments follow the constructor order, vehicle manager then HERE manager. The error
        // manager is assigned only after construction.
        TrackingViewModel instance = newInstance((IVehicleComponentManager)managerProvider.get(), (HEREManager)hereManagerProvider.get());
        BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager)errorManagerProvider.get());
        return instance;
    }

    public static TrackingViewModel newInstance(IVehicleComponentManager manager, HEREManager hereManager) {
        return new TrackingViewModel(manager, hereManager);
    }

    /**
     * These are raw providers, and each get() result is cast. A mismatched provider fails at get()
     * with ClassCastException.
     */
    private Provider managerProvider;
    private Provider hereManagerProvider;
    private Provider errorManagerProvider;
}
