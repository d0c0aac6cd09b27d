package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IActionRepository;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadNewsActionViewModel_Factory implements Factory<ReadNewsActionViewModel> {
  private Provider<IActionRepository> repositoryProvider;

  private Provider<IGLVaActionManager> glActionManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ReadNewsActionViewModel get() {
    // Arguments must follow the constructor order: repository first, then the action manager. The
    // error manager is set only after the instance exists.
    ReadNewsActionViewModel instance = newInstance(repositoryProvider.get(), glActionManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without the error manager. A caller using this directly must inject it
   * separately.
   */
  public static ReadNewsActionViewModel newInstance(IActionRepository repository,
      IGLVaActionManager glActionManager) {
    return new ReadNewsActionViewModel(repository, glActionManager);
  }
}
