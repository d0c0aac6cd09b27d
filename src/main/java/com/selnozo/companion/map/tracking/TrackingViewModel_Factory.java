/*
 * Builds TrackingViewModel instances from three providers. The vehicle component manager and
 * hereManager go into the constructor, and the error manager is set afterwards through the base
 * view-model member injector. Each get call goes back to every provider and returns a new
 * instance.
 */
package com.selnozo.companion.map.tracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
    @Override
    public TrackingViewModel get() {
        // Provider order matches the constructor's parameter order, with the vehicle component
        // manager first and hereManager second.
        TrackingViewModel instance = newInstance(managerProvider.get(), hereManagerProvider.get());
        // The error manager is not a constructor parameter, so it can only be set once the
        // instance exists.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  /**
   * Does the same as the public constructor and passes all three providers through unchanged.
   */
  public static TrackingViewModel_Factory create(Provider<IVehicleComponentManager> managerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TrackingViewModel_Factory(managerProvider, hereManagerProvider, errorManagerProvider);
  }

    /**
     * Constructs the view model only; a caller that skips get must set the error manager
     * separately.
     */
    public static TrackingViewModel newInstance(IVehicleComponentManager manager, HEREManager hereManager) {
        return new TrackingViewModel(manager, hereManager);
    }

    /**
     * Each field holds a provider rather than a value, so resolution waits until get is called.
     */
    private final Provider<IVehicleComponentManager> managerProvider;
    private final Provider<HEREManager> hereManagerProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  public TrackingViewModel_Factory(Provider<IVehicleComponentManager> managerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }
}
