/*
 * Builds ActionListViewModel for Dagger. get() takes an ActionRepositoryProvider and an
 * IVaActionManager from their providers, passes them to the constructor through newInstance, and
 * then sets the error manager through BaseViewModel_MembersInjector. The fields hold providers
 * rather than values, so each get() call fetches its dependencies again at creation time. The
 * constructor, create() and newInstance() all take the repository and the action manager first and
 * the error manager last, which differs from the field order.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionListViewModel_Factory implements Factory<ActionListViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<ActionRepositoryProvider> actionRepositoryProvider;

  private final Provider<IVaActionManager> vaActionManagerProvider;

  public ActionListViewModel_Factory(Provider<ActionRepositoryProvider> actionRepositoryProvider, Provider<IVaActionManager> vaActionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.vaActionManagerProvider = vaActionManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ActionListViewModel get() {
    ActionListViewModel instance = newInstance(actionRepositoryProvider.get(), vaActionManagerProvider.get());
    // Because this runs after construction, the error manager is still unset while the
    // ActionListViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ActionListViewModel_Factory create(Provider<ActionRepositoryProvider> actionRepositoryProvider, Provider<IVaActionManager> vaActionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ActionListViewModel_Factory(actionRepositoryProvider, vaActionManagerProvider, errorManagerProvider);
  }

  public static ActionListViewModel newInstance(ActionRepositoryProvider actionRepositoryProvider,
      IVaActionManager vaActionManager) {
    return new ActionListViewModel(actionRepositoryProvider, vaActionManager);
  }
}
