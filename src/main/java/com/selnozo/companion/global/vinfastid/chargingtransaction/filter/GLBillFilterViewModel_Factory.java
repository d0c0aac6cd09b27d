/*
 * Builds GLBillFilterViewModel instances for Hilt from three providers. get takes a vehicle
 * manager and a build config manager, constructs the view model through newInstance, then sets the
 * error manager declared on BaseViewModel through BaseViewModel_MembersInjector before returning
 * it. create and the constructor only store providers, and no view model exists until get runs.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GLBillFilterViewModel_Factory implements Factory<GLBillFilterViewModel> {
    private final Provider<IVehicleManager> vehicleManagerProvider;

    private final Provider<BuildConfigManager> buildConfigManagerProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public GLBillFilterViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public GLBillFilterViewModel get() {
        // Each call builds a new view model and calls every provider once; the error manager is
        // set only after construction, so the GLBillFilterViewModel constructor cannot rely on it.
        GLBillFilterViewModel instance = newInstance(vehicleManagerProvider.get(), buildConfigManagerProvider.get());
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  public static GLBillFilterViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLBillFilterViewModel_Factory(vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

    // Takes only the two constructor dependencies, so a caller using it directly must set the
    // error manager itself.
    public static GLBillFilterViewModel newInstance(IVehicleManager vehicleManager,
            BuildConfigManager buildConfigManager) {
        return new GLBillFilterViewModel(vehicleManager, buildConfigManager);
    }
}
