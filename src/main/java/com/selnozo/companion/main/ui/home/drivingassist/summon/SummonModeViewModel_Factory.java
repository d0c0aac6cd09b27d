package com.selnozo.companion.main.ui.home.drivingassist.summon;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummonModeViewModel_Factory implements Factory<SummonModeViewModel> {
  private Provider<IVehicleComponentManager> vehicleManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IDrivingAssistManager> drivingAssistManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public SummonModeViewModel get() {
    // The arguments must follow the constructor's parameter order: vehicle manager, HERE manager,
    // then driving assist manager.
    SummonModeViewModel instance = newInstance(vehicleManagerProvider.get(), hereManagerProvider.get(), drivingAssistManagerProvider.get());
    // The error manager is set only after construction, so the constructor must not use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * The view model is created without its error manager. Callers of this method must set the error
   * manager themselves.
   */
  public static SummonModeViewModel newInstance(IVehicleComponentManager vehicleManager,
      HEREManager hereManger, IDrivingAssistManager drivingAssistManager) {
    return new SummonModeViewModel(vehicleManager, hereManger, drivingAssistManager);
  }
}
