/*
 * Builds GeoFencingViewModel in two steps: get constructs it from the repository provider, then
 * sets the error manager through BaseViewModel_MembersInjector. Providers are stored once and
 * queried on each get.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GeoFencingViewModel_Factory implements Factory<GeoFencingViewModel> {
  private final Provider<VehicleRepository> repositoryProvider;

  // Not a constructor argument; it is read only after construction.
  private final Provider<IErrorManager> errorManagerProvider;

  public GeoFencingViewModel_Factory(Provider<VehicleRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GeoFencingViewModel get() {
    GeoFencingViewModel instance = newInstance(repositoryProvider.get());
    // Runs after the constructor returns, so constructor code sees the error manager unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Only forwards to the constructor.
  public static GeoFencingViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GeoFencingViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static GeoFencingViewModel newInstance(VehicleRepository repository) {
    // Bare construction that leaves the error manager unset.
    return new GeoFencingViewModel(repository);
  }
}
