/*
 * Builds CommonSingleSelectionActionViewModel instances for Dagger. get pulls a repository and an
 * action manager from their providers, constructs the view model through newInstance, and then
 * sets the error manager on it through BaseViewModel_MembersInjector. Each get call asks all three
 * providers again, so a fresh view model is built every time.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IActionRepository;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonSingleSelectionActionViewModel_Factory implements Factory<CommonSingleSelectionActionViewModel> {
  private final Provider<IActionRepository> repositoryProvider;

  private final Provider<IVaActionManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public CommonSingleSelectionActionViewModel_Factory(Provider<IActionRepository> repositoryProvider, Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CommonSingleSelectionActionViewModel get() {
    // The constructor takes only the repository and the manager, while the error manager lives in
    // the base view model and is set on the next line, so it is still unset while the constructor
    // runs.
    CommonSingleSelectionActionViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without calling any of them.
   */
  public static CommonSingleSelectionActionViewModel_Factory create(Provider<IActionRepository> repositoryProvider, Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CommonSingleSelectionActionViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model with no member injection, so the error manager stays unset on an
   * instance made this way.
   */
  public static CommonSingleSelectionActionViewModel newInstance(IActionRepository repository,
      IVaActionManager manager) {
    return new CommonSingleSelectionActionViewModel(repository, manager);
  }
}
