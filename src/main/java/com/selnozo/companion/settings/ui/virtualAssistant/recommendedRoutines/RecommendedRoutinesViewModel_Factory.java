package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedRoutinesViewModel_Factory implements Factory<RecommendedRoutinesViewModel> {
  private Provider<IVirtualAssistantRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RecommendedRoutinesViewModel get() {
    // Unlike MyRoutinesViewModel_Factory, no action manager is passed. The error manager is set
    // after construction, not through the constructor.
    RecommendedRoutinesViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from the repository, vehicle manager and build config only. The error
   * manager is left for the caller to inject.
   */
  public static RecommendedRoutinesViewModel newInstance(IVirtualAssistantRepository repository,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new RecommendedRoutinesViewModel(repository, vehicleManager, buildConfigManager);
  }
}
