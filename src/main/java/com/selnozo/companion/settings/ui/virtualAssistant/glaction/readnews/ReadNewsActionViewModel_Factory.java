/*
 * Builds ReadNewsActionViewModel objects for Dagger from three providers: the action repository
 * and the action manager go into the constructor, in that order, and the error manager from the
 * base view model is injected afterwards. create only stores the providers, and nothing is fetched
 * until get is called.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IActionRepository;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadNewsActionViewModel_Factory implements Factory<ReadNewsActionViewModel> {
  private final Provider<IActionRepository> repositoryProvider;

  private final Provider<IGLVaActionManager> glActionManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReadNewsActionViewModel_Factory(Provider<IActionRepository> repositoryProvider, Provider<IGLVaActionManager> glActionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.glActionManagerProvider = glActionManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReadNewsActionViewModel get() {
    // Each get call reads every provider once, repository before action manager, matching the
    // constructor's parameter order; whether the values are shared across calls depends on how
    // those providers are bound.
    ReadNewsActionViewModel instance = newInstance(repositoryProvider.get(), glActionManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReadNewsActionViewModel_Factory create(Provider<IActionRepository> repositoryProvider, Provider<IGLVaActionManager> glActionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReadNewsActionViewModel_Factory(repositoryProvider, glActionManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model with no error manager set; only get adds it.
   */
  public static ReadNewsActionViewModel newInstance(IActionRepository repository,
      IGLVaActionManager glActionManager) {
    return new ReadNewsActionViewModel(repository, glActionManager);
  }
}
