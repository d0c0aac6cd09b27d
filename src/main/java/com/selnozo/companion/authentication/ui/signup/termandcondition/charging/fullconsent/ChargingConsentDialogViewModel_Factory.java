/*
 * Builds ChargingConsentDialogViewModel instances. get reads a RegisterRepository, a
 * SettingRepository and an AppSharedPreference from their providers, in that order, and passes
 * them to newInstance. It then sets the error manager through BaseViewModel_MembersInjector and
 * returns the view model.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingConsentDialogViewModel_Factory implements Factory<ChargingConsentDialogViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingConsentDialogViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static ChargingConsentDialogViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingConsentDialogViewModel_Factory(repositoryProvider, settingRepositoryProvider, preferenceProvider, errorManagerProvider);
  }

  /**
   * Runs the constructor only; the error manager stays unset unless the caller injects it, as get
   * does.
   */
  public static ChargingConsentDialogViewModel newInstance(RegisterRepository repository,
      SettingRepository settingRepository, AppSharedPreference preference) {
    return new ChargingConsentDialogViewModel(repository, settingRepository, preference);
  }

  @Override
  public ChargingConsentDialogViewModel get() {
    ChargingConsentDialogViewModel instance = newInstance(repositoryProvider.get(), settingRepositoryProvider.get(), preferenceProvider.get());
    // This step must follow construction because the error manager belongs to the base view model
    // rather than to the constructor; each get call makes a fresh instance and a fresh lookup in
    // every provider.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
