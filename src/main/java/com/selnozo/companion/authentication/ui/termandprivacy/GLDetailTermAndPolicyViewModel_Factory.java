/*
 * Builds GLDetailTermAndPolicyViewModel instances for Dagger: the RegisterRepository and
 * BuildConfigManager go to the constructor in that order, then the IErrorManager is set through
 * BaseViewModel_MembersInjector. Each get() call makes a new view model and pulls all three
 * dependencies from their providers at that moment, so their scoping decides what is shared.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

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
public final class GLDetailTermAndPolicyViewModel_Factory implements Factory<GLDetailTermAndPolicyViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLDetailTermAndPolicyViewModel_Factory(
      Provider<RegisterRepository> repositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLDetailTermAndPolicyViewModel get() {
    // The constructor runs first; the error manager can only be set once the object exists, since
    // it is a member rather than a constructor argument.
    GLDetailTermAndPolicyViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers, so no dependency is resolved until get() is called.
   */
  public static GLDetailTermAndPolicyViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLDetailTermAndPolicyViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without its error manager; a caller using this directly must set that
   * member itself.
   */
  public static GLDetailTermAndPolicyViewModel newInstance(RegisterRepository repository,
      BuildConfigManager buildConfigManager) {
    return new GLDetailTermAndPolicyViewModel(repository, buildConfigManager);
  }
}
