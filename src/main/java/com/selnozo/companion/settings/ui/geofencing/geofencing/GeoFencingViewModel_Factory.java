package com.selnozo.companion.settings.ui.geofencing.geofencing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GeoFencingViewModel get() {
    GeoFencingViewModel instance = newInstance(repositoryProvider.get());
    // Set only after the constructor returns, so the constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Whoever calls this must set the error manager.
  public static GeoFencingViewModel newInstance(VehicleRepository repository) {
    return new GeoFencingViewModel(repository);
  }
}
