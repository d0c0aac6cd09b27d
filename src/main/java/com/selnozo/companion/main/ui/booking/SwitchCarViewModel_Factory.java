package com.selnozo.companion.main.ui.booking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchCarViewModel_Factory implements Factory<SwitchCarViewModel> {
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public SwitchCarViewModel get() {
    // Each get() asks both providers again, so their scoping decides whether view models share a
    // vehicle manager and repository.
    SwitchCarViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleRepositoryProvider.get());
    // The error manager is set after construction, so it is not yet available inside the
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SwitchCarViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository) {
    return new SwitchCarViewModel(vehicleManager, vehicleRepository);
  }
}
