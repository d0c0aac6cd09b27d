/*
 * Builds MyRoutinesViewModel objects for Dagger. The constructor takes five dependencies: a
 * virtual assistant repository, two action managers, a vehicle manager and a build config manager.
 * The error manager from the base view model is set by field injection once the object exists.
 * create only stores the six providers, and values are drawn from them each time get runs.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;
import com.selnozo.companion.settingskit.manager.IVaActionManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRoutinesViewModel_Factory implements Factory<MyRoutinesViewModel> {
  /**
   * Each field holds a provider rather than a value, so lookups wait until get and repeat on every
   * call.
   */
  private final Provider<IVirtualAssistantRepository> repositoryProvider;

  private final Provider<IVaActionManager> vaActionManagerProvider;

  private final Provider<IGLVaActionManager> glActionManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the providers in the same order as the view model's constructor parameters, with the
   * error manager last.
   */
  public MyRoutinesViewModel_Factory(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IVaActionManager> vaActionManagerProvider, Provider<IGLVaActionManager> glActionManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vaActionManagerProvider = vaActionManagerProvider;
    this.glActionManagerProvider = glActionManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MyRoutinesViewModel get() {
    // Providers are called in constructor parameter order, so if one throws, the later ones are
    // not called and no view model is returned.
    MyRoutinesViewModel instance = newInstance(repositoryProvider.get(), vaActionManagerProvider.get(), glActionManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Injection runs after construction, so this factory has not yet set the error manager while
    // the constructor body runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MyRoutinesViewModel_Factory create(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IVaActionManager> vaActionManagerProvider, Provider<IGLVaActionManager> glActionManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MyRoutinesViewModel_Factory(repositoryProvider, vaActionManagerProvider, glActionManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved; unlike get, it leaves the base error manager
   * unset.
   */
  public static MyRoutinesViewModel newInstance(IVirtualAssistantRepository repository,
      IVaActionManager vaActionManager, IGLVaActionManager glActionManager,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new MyRoutinesViewModel(repository, vaActionManager, glActionManager, vehicleManager, buildConfigManager);
  }
}
