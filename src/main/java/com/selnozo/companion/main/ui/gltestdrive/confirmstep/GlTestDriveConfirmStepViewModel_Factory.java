package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveConfirmStepViewModel_Factory implements Factory<GlTestDriveConfirmStepViewModel> {
  private Provider bookingManagerProvider;

  private Provider settingRepositoryProvider;

  private Provider userManagerProvider;

  private Provider preferenceProvider;

  private Provider remoteConfigManagerProvider;

  private Provider buildConfigManagerProvider;

  private Provider errorManagerProvider;

  @Override
  public GlTestDriveConfirmStepViewModel get() {
    GlTestDriveConfirmStepViewModel instance = newInstance((ITestDriveBookingManager) bookingManagerProvider.get(), (SettingRepository) settingRepositoryProvider.get(), (IUserManager) userManagerProvider.get(), (AppSharedPreference) preferenceProvider.get(), (IRemoteConfigManager) remoteConfigManagerProvider.get(), (BuildConfigManager) buildConfigManagerProvider.get());
    // The error manager is set after the constructor returns, so the constructor cannot rely on
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without providers. It skips the error-manager step that get performs.
   */
  public static GlTestDriveConfirmStepViewModel newInstance(
      ITestDriveBookingManager bookingManager, SettingRepository settingRepository,
      IUserManager userManager, AppSharedPreference preference,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new GlTestDriveConfirmStepViewModel(bookingManager, settingRepository, userManager, preference, remoteConfigManager, buildConfigManager);
  }
}
