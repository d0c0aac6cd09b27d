package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountResetPasswordViewModel_Factory implements Factory<AccountResetPasswordViewModel> {
  private Provider<SettingRepository> repositoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public AccountResetPasswordViewModel get() {
    // Constructor arguments go in the order repository, user manager, login repository. The error
    // manager is set only after construction, so the constructor must not use it.
    AccountResetPasswordViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), loginRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // This skips error-manager injection. An instance built here alone has not had
  // injectErrorManager applied.
  public static AccountResetPasswordViewModel newInstance(SettingRepository repository,
      IUserManager userManager, LoginRepository loginRepository) {
    return new AccountResetPasswordViewModel(repository, userManager, loginRepository);
  }
}
