package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IActionRepository;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonSingleSelectionActionViewModel_Factory implements Factory<CommonSingleSelectionActionViewModel> {
  private Provider<IActionRepository> repositoryProvider;

  private Provider<IVaActionManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public CommonSingleSelectionActionViewModel get() {
    CommonSingleSelectionActionViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // The error manager is set only after the constructor returns, so the view model's constructor
    // must not use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CommonSingleSelectionActionViewModel newInstance(IActionRepository repository,
      IVaActionManager manager) {
    return new CommonSingleSelectionActionViewModel(repository, manager);
  }
}
