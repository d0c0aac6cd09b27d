package com.selnozo.companion.settings.ui.vfe34timefencing;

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
public final class Vfe34TimeFencingViewModel_Factory implements Factory<Vfe34TimeFencingViewModel> {
  private Provider errorManagerProvider;

  private Provider vehicleRepositoryProvider;

  private Provider vehicleManagerProvider;

  /**
   * Builds the view model through its constructor, then sets the base class error manager. That
   * field is therefore still unset while the constructor runs.
   */
  @Override
  public Vfe34TimeFencingViewModel get() {
    Vfe34TimeFencingViewModel instance = newInstance((VehicleRepository) vehicleRepositoryProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Static path for building the view model without providers. The error manager is left unset
   * here.
   */
  public static Vfe34TimeFencingViewModel newInstance(VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager) {
    return new Vfe34TimeFencingViewModel(vehicleRepository, vehicleManager);
  }
}
