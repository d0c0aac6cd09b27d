package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLActionListViewModel_Factory implements Factory<GLActionListViewModel> {
  private Provider<ActionRepositoryProvider> repositoryProvider;

  private Provider<IGLVaActionManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLActionListViewModel get() {
    GLActionListViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // The error manager is set after construction, so the constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Sets no error manager; callers must inject it themselves.
   */
  public static GLActionListViewModel newInstance(ActionRepositoryProvider repository,
      IGLVaActionManager manager) {
    return new GLActionListViewModel(repository, manager);
  }
}
