/*
 * Builds ChargingPolicyDialogViewModel instances for the dependency graph. It pulls a register
 * repository, a setting repository and shared preferences from providers into the constructor,
 * then sets the error manager on the base view model afterwards. Every call to get() asks each
 * provider again and returns a new view model.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargingPolicyDialogViewModel_Factory implements Factory<ChargingPolicyDialogViewModel> {
  // Each provider is read only inside get(), so a dependency is resolved when a view model is
  // built, not when this factory is built.
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppSharedPreference> sharedPreferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingPolicyDialogViewModel_Factory(Provider<RegisterRepository> repositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSharedPreference> sharedPreferenceProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingPolicyDialogViewModel get() {
    // The error manager is not a constructor argument, so it is still unset while the
    // ChargingPolicyDialogViewModel constructor runs.
    ChargingPolicyDialogViewModel instance = newInstance(repositoryProvider.get(), settingRepositoryProvider.get(), sharedPreferenceProvider.get());
    // Member injection has to follow construction because it writes into an object that already
    // exists. A view model built through newInstance alone skips this step and never gets an error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingPolicyDialogViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<AppSharedPreference> sharedPreferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingPolicyDialogViewModel_Factory(repositoryProvider, settingRepositoryProvider, sharedPreferenceProvider, errorManagerProvider);
  }

  // Builds the view model from the three constructor dependencies only; callers must supply the
  // error manager themselves.
  public static ChargingPolicyDialogViewModel newInstance(RegisterRepository repository,
      SettingRepository settingRepository, AppSharedPreference sharedPreference) {
    return new ChargingPolicyDialogViewModel(repository, settingRepository, sharedPreference);
  }
}
