/*
 * Builds PasswordAndSecurityViewModel instances in two steps: constructor injection of the user
 * manager, biometrics manager, settings repository and build config manager, then field injection
 * of the error manager inherited from BaseViewModel. get resolves all five providers on every call
 * and constructs a new view model each time. create wraps providers in a factory, while
 * newInstance serves callers that already hold the four constructor dependencies.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PasswordAndSecurityViewModel_Factory implements Factory<PasswordAndSecurityViewModel> {
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Not passed to the constructor; its value goes into the base class field after construction.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public PasswordAndSecurityViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PasswordAndSecurityViewModel get() {
    PasswordAndSecurityViewModel instance = newInstance(userManagerProvider.get(), biometricsManagerProvider.get(), settingRepositoryProvider.get(), buildConfigManagerProvider.get());
    // Runs only after the constructor returns, so the error manager field is still unset while the
    // constructor body executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PasswordAndSecurityViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PasswordAndSecurityViewModel_Factory(userManagerProvider, biometricsManagerProvider, settingRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Performs only construction and leaves the error manager field unset; get fills it in
   * afterwards through BaseViewModel_MembersInjector.
   */
  public static PasswordAndSecurityViewModel newInstance(IUserManager userManager,
      IBiometricsManager biometricsManager, SettingRepository settingRepository,
      BuildConfigManager buildConfigManager) {
    return new PasswordAndSecurityViewModel(userManager, biometricsManager, settingRepository, buildConfigManager);
  }
}
