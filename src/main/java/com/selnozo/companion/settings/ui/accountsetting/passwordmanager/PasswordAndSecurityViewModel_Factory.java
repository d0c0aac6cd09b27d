package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PasswordAndSecurityViewModel_Factory implements Factory<PasswordAndSecurityViewModel> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<IBiometricsManager> biometricsManagerProvider;

  private Provider<SettingRepository> settingRepositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public PasswordAndSecurityViewModel get() {
    // Four dependencies go through the constructor. The error manager is set only after the
    // constructor returns, so the constructor cannot rely on it.
    PasswordAndSecurityViewModel instance = newInstance(userManagerProvider.get(), biometricsManagerProvider.get(), settingRepositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without the error manager. Callers using this alone must set it
   * themselves.
   */
  public static PasswordAndSecurityViewModel newInstance(IUserManager userManager,
      IBiometricsManager biometricsManager, SettingRepository settingRepository,
      BuildConfigManager buildConfigManager) {
    return new PasswordAndSecurityViewModel(userManager, biometricsManager, settingRepository, buildConfigManager);
  }
}
