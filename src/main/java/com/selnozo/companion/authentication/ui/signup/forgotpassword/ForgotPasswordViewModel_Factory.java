/*
 * Builds ForgotPasswordViewModel instances for Dagger. get() pulls a RegisterRepository from its
 * provider and constructs the view model through newInstance. It then sets the error manager from
 * the second provider through BaseViewModel_MembersInjector before returning the view model. Each
 * get() call makes a fresh instance and asks both providers again; the factory holds nothing but
 * the two provider references.
 */
package com.selnozo.companion.authentication.ui.signup.forgotpassword;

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
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ForgotPasswordViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Constructor injection runs first, and the error manager is set only after the constructor
    // returns, so the ForgotPasswordViewModel constructor cannot rely on it.
    ForgotPasswordViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ForgotPasswordViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static ForgotPasswordViewModel newInstance(RegisterRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
