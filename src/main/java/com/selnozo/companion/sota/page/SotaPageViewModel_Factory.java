/*
 * Builds SotaPageViewModel instances in two stages. First it calls the constructor with a build
 * config manager, an ESIM repository and a vehicle manager. It then sets the error manager through
 * BaseViewModel_MembersInjector. Each get call asks all four providers for values and returns a
 * new view model. The only state kept is the providers themselves.
 */
package com.selnozo.companion.sota.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// @formatter:off

/**
 * A {@link Factory} for generating instances of {@link SotaPageViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SotaPageViewModel_Factory implements Factory<SotaPageViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<ESIMRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaPageViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<ESIMRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaPageViewModel get() {
    // Provider values are passed in constructor parameter order. The error manager is not a
    // constructor argument, so it is supplied in the next step.
    SotaPageViewModel instance = newInstance(buildConfigManagerProvider.get(), repositoryProvider.get(), vehicleManagerProvider.get());
    // This runs after construction, so the error manager is still unset while the
    // SotaPageViewModel constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaPageViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ESIMRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaPageViewModel_Factory(buildConfigManagerProvider, repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  // This only constructs the object and skips BaseViewModel_MembersInjector. A caller using it
  // directly must set the error manager itself.
  public static SotaPageViewModel newInstance(BuildConfigManager buildConfigManager,
      ESIMRepository repository, IVehicleManager vehicleManager) {
    return new SotaPageViewModel(buildConfigManager, repository, vehicleManager);
  }
}
