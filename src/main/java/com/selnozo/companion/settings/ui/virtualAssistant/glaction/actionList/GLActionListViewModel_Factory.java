/*
 * Produces GLActionListViewModel for Dagger. get takes an ActionRepositoryProvider and an action
 * manager from the providers, builds the view model through newInstance, and then injects the
 * error manager via BaseViewModel_MembersInjector. Nothing is cached, so each get call constructs
 * a new instance.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLActionListViewModel_Factory implements Factory<GLActionListViewModel> {
  private final Provider<ActionRepositoryProvider> repositoryProvider;

  private final Provider<IGLVaActionManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLActionListViewModel_Factory(Provider<ActionRepositoryProvider> repositoryProvider, Provider<IGLVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLActionListViewModel get() {
    // Construction happens first; the error manager is assigned only afterwards, so it is unset
    // inside the constructor.
    GLActionListViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLActionListViewModel_Factory create(Provider<ActionRepositoryProvider> repositoryProvider, Provider<IGLVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLActionListViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Called from get. It does construction only, without the error manager injection.
   */
  public static GLActionListViewModel newInstance(ActionRepositoryProvider repository,
      IGLVaActionManager manager) {
    return new GLActionListViewModel(repository, manager);
  }
}
