/*
 * Builds AccountAddPhoneNumberViewModel instances. get pulls a setting repository and a user
 * manager from their providers and builds the view model through newInstance. It then sets the
 * error manager with BaseViewModel_MembersInjector before returning it. Each get call makes a new
 * view model and asks each provider once.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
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
public final class AccountAddPhoneNumberViewModel_Factory implements Factory<AccountAddPhoneNumberViewModel> {
  // The three providers are kept and read lazily, so nothing is resolved until get runs.
  private final Provider<SettingRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AccountAddPhoneNumberViewModel_Factory(Provider<SettingRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AccountAddPhoneNumberViewModel get() {
    // Constructor arguments come first and the error manager is set only after construction, so it
    // is still unset while the constructor body runs.
    AccountAddPhoneNumberViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static route to the same constructor; it only wraps the three given providers.
  public static AccountAddPhoneNumberViewModel_Factory create(Provider<SettingRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AccountAddPhoneNumberViewModel_Factory(repositoryProvider, userManagerProvider, errorManagerProvider);
  }

  // Builds the view model from two ready values without any provider and without setting the error
  // manager.
  public static AccountAddPhoneNumberViewModel newInstance(SettingRepository repository,
      IUserManager userManager) {
    return new AccountAddPhoneNumberViewModel(repository, userManager);
  }
}
