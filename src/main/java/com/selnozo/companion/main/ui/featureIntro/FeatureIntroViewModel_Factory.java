/*
 * Builds FeatureIntroViewModel for Dagger. get() passes a VehicleRepository from its provider into
 * the constructor, then sets the error manager on the finished instance through
 * BaseViewModel_MembersInjector, so the manager is absent during construction. create() wraps both
 * providers; newInstance() serves callers that already hold the repository.
 */
package com.selnozo.companion.main.ui.featureIntro;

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
public final class FeatureIntroViewModel_Factory implements Factory<FeatureIntroViewModel> {
  /**
   * Kept as a provider and read on each get(), not when the factory is built.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FeatureIntroViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FeatureIntroViewModel get() {
    FeatureIntroViewModel instance = newInstance(vehicleRepositoryProvider.get());
    // Runs after newInstance, since the setter needs a built object.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FeatureIntroViewModel_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FeatureIntroViewModel_Factory(vehicleRepositoryProvider, errorManagerProvider);
  }

  public static FeatureIntroViewModel newInstance(VehicleRepository vehicleRepository) {
    return new FeatureIntroViewModel(vehicleRepository);
  }
}
