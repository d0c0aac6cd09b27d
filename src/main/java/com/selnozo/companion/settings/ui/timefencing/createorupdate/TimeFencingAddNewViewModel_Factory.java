package com.selnozo.companion.settings.ui.timefencing.createorupdate;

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
public final class TimeFencingAddNewViewModel_Factory implements Factory<TimeFencingAddNewViewModel> {
  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Every call reads all providers again and returns a new view model.
   */
  @Override
  public TimeFencingAddNewViewModel get() {
    // The error manager is set only after construction, so the constructor must not depend on it.
    TimeFencingAddNewViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds without the error manager, which the caller has to inject.
   */
  public static TimeFencingAddNewViewModel newInstance(VehicleRepository repository,
      IVehicleManager vehicleManager) {
    return new TimeFencingAddNewViewModel(repository, vehicleManager);
  }
}
