/*
 * Builds TermAutoPaymentViewModel instances. get pulls a RegisterRepository and a
 * SettingRepository from their providers, constructs the view model through newInstance, and then
 * sets its error manager through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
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
public final class TermAutoPaymentViewModel_Factory implements Factory<TermAutoPaymentViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TermAutoPaymentViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static TermAutoPaymentViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TermAutoPaymentViewModel_Factory(repositoryProvider, settingRepositoryProvider, errorManagerProvider);
  }

  /**
   * Runs the constructor only; this path leaves the error manager unset, and only get adds it.
   */
  public static TermAutoPaymentViewModel newInstance(RegisterRepository repository,
      SettingRepository settingRepository) {
    return new TermAutoPaymentViewModel(repository, settingRepository);
  }

  @Override
  public TermAutoPaymentViewModel get() {
    TermAutoPaymentViewModel instance = newInstance(repositoryProvider.get(), settingRepositoryProvider.get());
    // The error manager is set after construction because it is a member of the base view model,
    // not a constructor argument; each get returns a new instance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
