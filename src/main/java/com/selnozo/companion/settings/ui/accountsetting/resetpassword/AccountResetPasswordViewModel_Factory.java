/*
 * Builds AccountResetPasswordViewModel instances. get pulls a setting repository, a user manager
 * and a login repository from their providers and passes them in that order to newInstance. It
 * then sets the error manager through BaseViewModel_MembersInjector. Each get call returns a new
 * view model and asks each of the four providers once.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountResetPasswordViewModel_Factory implements Factory<AccountResetPasswordViewModel> {
  // The four providers are stored unresolved, so no dependency is looked up until get runs.
  private final Provider<SettingRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // Argument order matters: the first three providers map to the view model's constructor
  // parameters and the last one feeds only the error manager setter.
  public AccountResetPasswordViewModel_Factory(Provider<SettingRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AccountResetPasswordViewModel get() {
    // The error manager is set after the constructor returns, so code in the view model's
    // constructor still sees it unset.
    AccountResetPasswordViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), loginRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static route to the constructor that wraps the same four providers.
  public static AccountResetPasswordViewModel_Factory create(Provider<SettingRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AccountResetPasswordViewModel_Factory(repositoryProvider, userManagerProvider, loginRepositoryProvider, errorManagerProvider);
  }

  // Builds the view model from three ready values; it uses no provider and leaves the error
  // manager unset.
  public static AccountResetPasswordViewModel newInstance(SettingRepository repository,
      IUserManager userManager, LoginRepository loginRepository) {
    return new AccountResetPasswordViewModel(repository, userManager, loginRepository);
  }
}
