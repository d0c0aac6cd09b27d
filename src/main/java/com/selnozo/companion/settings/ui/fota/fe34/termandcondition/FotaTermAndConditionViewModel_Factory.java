/*
 * Builds FotaTermAndConditionViewModel instances for Dagger. Each get call pulls values from the
 * four providers, passes three of them to the constructor through newInstance, and then sets the
 * error manager through BaseViewModel_MembersInjector. The providers are stored as given and read
 * only inside get, so their own scoping decides whether two view models share a repository or
 * manager.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaTermAndConditionViewModel_Factory implements Factory<FotaTermAndConditionViewModel> {
  private final Provider<FotaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FotaTermAndConditionViewModel_Factory(Provider<FotaRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FotaTermAndConditionViewModel get() {
    // The error manager is not a constructor parameter, so only the other three providers are read
    // here.
    FotaTermAndConditionViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set after construction, so it is not yet available while the view
    // model's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point; it caches nothing, so each call makes a new factory around the
   * given providers.
   */
  public static FotaTermAndConditionViewModel_Factory create(Provider<FotaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FotaTermAndConditionViewModel_Factory(repositoryProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from ready values without touching providers or setting the error
   * manager; a caller using this directly must set that field itself.
   */
  public static FotaTermAndConditionViewModel newInstance(FotaRepository repository,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new FotaTermAndConditionViewModel(repository, vehicleManager, buildConfigManager);
  }
}
