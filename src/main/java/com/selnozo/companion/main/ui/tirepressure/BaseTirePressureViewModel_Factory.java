package com.selnozo.companion.main.ui.tirepressure;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseTirePressureViewModel_Factory implements Factory<BaseTirePressureViewModel> {
  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BaseTirePressureViewModel get() {
    // The component manager goes in through the constructor, and the error manager is set right
    // after. The instance is not fully set up until both steps run. Every get() builds a new view
    // model.
    BaseTirePressureViewModel instance = newInstance(vehicleComponentManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BaseTirePressureViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new BaseTirePressureViewModel(vehicleComponentManager);
  }
}
