/*
 * Builds TermAndConditionViewModel instances for Dagger. get() draws a RegisterRepository and a
 * BuildConfigManager from their providers and passes both to the constructor through newInstance.
 * It then sets the error manager with BaseViewModel_MembersInjector. The constructor arguments and
 * the field-injected error manager come from three separate providers held by this factory.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermAndConditionViewModel_Factory implements Factory<TermAndConditionViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TermAndConditionViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TermAndConditionViewModel get() {
    // The argument order must match the constructor's parameter order: the repository first, then
    // the build config manager.
    TermAndConditionViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // This runs after construction, so the error manager is not available inside the view model's
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TermAndConditionViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TermAndConditionViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Static entry for building the view model directly from dependencies that are already resolved;
   * no error manager is set on this path.
   */
  public static TermAndConditionViewModel newInstance(RegisterRepository repository,
      BuildConfigManager buildConfigManager) {
    return new TermAndConditionViewModel(repository, buildConfigManager);
  }
}
