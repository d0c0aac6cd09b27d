package com.selnozo.companion.authentication.ui.signup.forgotpassword;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private Provider<RegisterRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ForgotPasswordViewModel get() {
    ForgotPasswordViewModel instance = newInstance(repositoryProvider.get());
    // Runs after the constructor, so constructor code cannot use the error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset for direct callers.
   */
  public static ForgotPasswordViewModel newInstance(RegisterRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
