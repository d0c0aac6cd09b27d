/*
 * Builds VNRegisterViewModel instances for Dagger. get() takes a RegisterRepository from its
 * provider and builds the view model through newInstance. It then sets the error manager through
 * BaseViewModel_MembersInjector before returning the instance. Both providers are called on each
 * get().
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VNRegisterViewModel_Factory implements Factory<VNRegisterViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VNRegisterViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VNRegisterViewModel get() {
    VNRegisterViewModel instance = newInstance(repositoryProvider.get());
    // This runs after construction, so the error manager is not yet set while the view model's
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VNRegisterViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VNRegisterViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without the
   * providers; no error manager is set on this path.
   */
  public static VNRegisterViewModel newInstance(RegisterRepository repository) {
    return new VNRegisterViewModel(repository);
  }
}
