/*
 * Builds SuggestRoutineDetailsViewModel instances for Dagger with the same steps as the routine
 * details factory. get() constructs the view model from a repository and an action manager drawn
 * from their providers, then injects the error manager through the base view model's member
 * injector. The error manager is therefore not available while the constructor runs.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestRoutineDetailsViewModel_Factory implements Factory<SuggestRoutineDetailsViewModel> {
   /**
    * Providers are called again on every get(), so instance sharing is decided by the scope of
    * each binding, not here.
    */
   private final Provider<IVirtualAssistantRepository> repositoryProvider;

   private final Provider<IVaActionManager> managerProvider;

   private final Provider<IErrorManager> errorManagerProvider;

  public SuggestRoutineDetailsViewModel_Factory(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static SuggestRoutineDetailsViewModel_Factory create(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SuggestRoutineDetailsViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

   /**
    * Static construction path without the error manager; get() is the only path shown that adds it
    * afterwards.
    */
   public static SuggestRoutineDetailsViewModel newInstance(IVirtualAssistantRepository repository,
                                                            IVaActionManager manager) {
      return new SuggestRoutineDetailsViewModel(repository, manager);
   }

   @Override
   public SuggestRoutineDetailsViewModel get() {
      SuggestRoutineDetailsViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
      // Must follow construction, because the instance has to exist before its error manager field
      // can be set.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
      return instance;
   }
}
