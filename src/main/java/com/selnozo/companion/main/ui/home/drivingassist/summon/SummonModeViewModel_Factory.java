/*
 * Builds SummonModeViewModel instances. get reads the vehicle-component manager, HERE manager and
 * driving-assist manager providers in that order and passes them to the constructor. It then sets
 * the error manager through BaseViewModel's members injector. Every get call reads each provider
 * again and returns a new view model. create and newInstance are static entry points for the
 * factory and the bare view model.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummonModeViewModel_Factory implements Factory<SummonModeViewModel> {
  private final Provider<IVehicleComponentManager> vehicleManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IDrivingAssistManager> drivingAssistManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SummonModeViewModel_Factory(Provider<IVehicleComponentManager> vehicleManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IDrivingAssistManager> drivingAssistManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.drivingAssistManagerProvider = drivingAssistManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SummonModeViewModel get() {
    SummonModeViewModel instance = newInstance(vehicleManagerProvider.get(), hereManagerProvider.get(), drivingAssistManagerProvider.get());
    // Assigned after construction, so the SummonModeViewModel constructor cannot use the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SummonModeViewModel_Factory create(Provider<IVehicleComponentManager> vehicleManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IDrivingAssistManager> drivingAssistManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SummonModeViewModel_Factory(vehicleManagerProvider, hereManagerProvider, drivingAssistManagerProvider, errorManagerProvider);
  }

  /**
   * Argument order must match the SummonModeViewModel constructor: vehicle manager, HERE manager,
   * then driving-assist manager. get passes its provider values in that same order.
   */
  public static SummonModeViewModel newInstance(IVehicleComponentManager vehicleManager,
      HEREManager hereManger, IDrivingAssistManager drivingAssistManager) {
    return new SummonModeViewModel(vehicleManager, hereManger, drivingAssistManager);
  }
}
