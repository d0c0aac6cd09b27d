/*
 * Builds DrivingTrendRepositoryProvider objects for Dagger from two stored providers: create() or
 * the constructor keeps them, get() pulls one DrivingTrendApi and one IVehicleManager, and
 * newInstance() passes both to the repository constructor.
 */
package com.selnozo.companion.vehiclekit.data.repository;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.domain.api.DrivingTrendApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrivingTrendRepositoryProvider_Factory implements Factory<DrivingTrendRepositoryProvider> {
  // Kept for the factory's lifetime, and its get() is called again on every get() of this factory,
  // so no value is cached here.
  private final Provider<DrivingTrendApi> apiProvider;

  private final Provider<IVehicleManager> managerProvider;

  public DrivingTrendRepositoryProvider_Factory(Provider<DrivingTrendApi> apiProvider,
      Provider<IVehicleManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DrivingTrendRepositoryProvider get() {
    // Java evaluates arguments left to right, so the API is resolved before the manager, and each
    // call returns a new repository.
    return newInstance(apiProvider.get(), managerProvider.get());
  }

  public static DrivingTrendRepositoryProvider_Factory create(Provider<DrivingTrendApi> apiProvider, Provider<IVehicleManager> managerProvider) {
    return new DrivingTrendRepositoryProvider_Factory(apiProvider, managerProvider);
  }

  public static DrivingTrendRepositoryProvider newInstance(DrivingTrendApi api,
      IVehicleManager manager) {
    return new DrivingTrendRepositoryProvider(api, manager);
  }
}
