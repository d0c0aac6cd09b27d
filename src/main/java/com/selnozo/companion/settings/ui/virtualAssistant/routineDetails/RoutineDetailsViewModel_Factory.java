package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new view model from values read from the providers at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutineDetailsViewModel_Factory implements Factory<RoutineDetailsViewModel> {
   /**
    * The providers are raw types, so get() casts each value to the interface the constructor
    * expects.
    */
   private Provider repositoryProvider;

   private Provider managerProvider;

   private Provider errorManagerProvider;

   public static RoutineDetailsViewModel newInstance(IVirtualAssistantRepository repository,
                                                     IVaActionManager manager) {
      return new RoutineDetailsViewModel(repository, manager);
   }

   @Override
   public RoutineDetailsViewModel get() {
      // The error manager is set only after the constructor returns. The constructor must not rely
      // on it.
      RoutineDetailsViewModel instance = newInstance((IVirtualAssistantRepository)repositoryProvider.get(), (IVaActionManager)managerProvider.get());
      BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager)errorManagerProvider.get());
      return instance;
   }
}
