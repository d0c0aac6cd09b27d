/*
 * Creates GLSuggestRoutineDetailsViewModel for Dagger. get reads the virtual assistant repository
 * and the action manager from their providers and hands them to newInstance, which calls the
 * constructor. It then injects the error manager into the finished object through
 * BaseViewModel_MembersInjector. No instance is cached: every get call builds a new view model and
 * asks each provider again.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLSuggestRoutineDetailsViewModel_Factory implements Factory<GLSuggestRoutineDetailsViewModel> {
  private final Provider<IVirtualAssistantRepository> repositoryProvider;

  private final Provider<IGLVaActionManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLSuggestRoutineDetailsViewModel_Factory(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IGLVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLSuggestRoutineDetailsViewModel get() {
    // The order matters: the object must exist before the error manager field can be set, so that
    // field is still empty during construction.
    GLSuggestRoutineDetailsViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLSuggestRoutineDetailsViewModel_Factory create(Provider<IVirtualAssistantRepository> repositoryProvider, Provider<IGLVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLSuggestRoutineDetailsViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Shared by get. It only constructs, so an object made here skips the error manager injection
   * that get adds afterwards.
   */
  public static GLSuggestRoutineDetailsViewModel newInstance(
      IVirtualAssistantRepository repository, IGLVaActionManager manager) {
    return new GLSuggestRoutineDetailsViewModel(repository, manager);
  }
}
