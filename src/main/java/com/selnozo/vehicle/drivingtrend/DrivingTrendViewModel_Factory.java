/*
 * Builds a DrivingTrendViewModel for dependency injection. get pulls a repository, a vehicle
 * manager and a preference store from their providers and passes them to the constructor. It then
 * sets the error manager on the finished instance through the base view model's member injector.
 * The error manager is not a constructor argument, so newInstance on its own does not inject it.
 */
package com.selnozo.vehicle.drivingtrend;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrivingTrendViewModel_Factory implements Factory<DrivingTrendViewModel> {
  // Each provider is queried afresh on every get call, once per dependency.
  private final Provider<DrivingTrendRepository> repositoryProvider;

  private final Provider<IVehicleManager> managerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public DrivingTrendViewModel_Factory(Provider<DrivingTrendRepository> repositoryProvider, Provider<IVehicleManager> managerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public DrivingTrendViewModel get() {
    // Field injection runs only after construction completes. Code in the view model's constructor
    // therefore runs before the error manager is injected.
    DrivingTrendViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get(), preferenceProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Wraps the four providers in a new factory. Each call returns a separate factory object.
  public static DrivingTrendViewModel_Factory create(Provider<DrivingTrendRepository> repositoryProvider, Provider<IVehicleManager> managerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new DrivingTrendViewModel_Factory(repositoryProvider, managerProvider, preferenceProvider, errorManagerProvider);
  }

  // Calls the three-argument constructor directly and skips member injection.
  public static DrivingTrendViewModel newInstance(DrivingTrendRepository repository,
      IVehicleManager manager, AppSharedPreference preference) {
    return new DrivingTrendViewModel(repository, manager, preference);
  }
}
