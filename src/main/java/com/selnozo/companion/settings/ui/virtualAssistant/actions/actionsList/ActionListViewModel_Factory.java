package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionListViewModel_Factory implements Factory<ActionListViewModel> {
  private Provider errorManagerProvider;

  private Provider actionRepositoryProvider;

  private Provider vaActionManagerProvider;

  /**
   * The repository and action manager go in through the constructor. The error manager is set
   * afterwards, so it cannot be used during construction.
   */
  @Override
  public ActionListViewModel get() {
    ActionListViewModel instance = newInstance((ActionRepositoryProvider) actionRepositoryProvider.get(), (IVaActionManager) vaActionManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  public static ActionListViewModel newInstance(ActionRepositoryProvider actionRepositoryProvider,
      IVaActionManager vaActionManager) {
    return new ActionListViewModel(actionRepositoryProvider, vaActionManager);
  }
}
