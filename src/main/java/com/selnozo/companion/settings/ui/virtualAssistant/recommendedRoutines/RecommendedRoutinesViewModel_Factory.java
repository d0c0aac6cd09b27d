/*
 * Builds RecommendedRoutinesViewModel objects for Dagger. The constructor takes a virtual
 * assistant repository, a vehicle manager and a build config manager, and the error manager from
 * the base view model is injected into the finished object. create just stores four providers, and
 * get reads them and assembles the view model each time it is called.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedRoutinesViewModel_Factory implements Factory<RecommendedRoutinesViewModel> {
  private final Provider<IVirtualAssistantRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * The parameter order matches the constructor's, with the error manager provider added last.
   */
  public RecommendedRoutinesViewModel_Factory(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RecommendedRoutinesViewModel get() {
    // Providers are read left to right; if any one throws, the view model is never created and the
    // error manager provider is never read.
    RecommendedRoutinesViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Must follow construction, because the field it sets belongs to the instance that was just
    // created.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RecommendedRoutinesViewModel_Factory create(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RecommendedRoutinesViewModel_Factory(repositoryProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Used by get, and it leaves the error manager unset.
   */
  public static RecommendedRoutinesViewModel newInstance(IVirtualAssistantRepository repository,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new RecommendedRoutinesViewModel(repository, vehicleManager, buildConfigManager);
  }
}
