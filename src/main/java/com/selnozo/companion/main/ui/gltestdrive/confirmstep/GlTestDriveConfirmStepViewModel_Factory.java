/*
 * Builds GlTestDriveConfirmStepViewModel from seven providers. get resolves six of them and passes
 * the values to newInstance. It then sets the error manager on the finished object through
 * BaseViewModel_MembersInjector. create only wraps the providers in a new factory. Each get call
 * builds a new view model and calls every provider's get again, so whether dependencies are shared
 * between view models depends on how those providers are scoped.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveConfirmStepViewModel_Factory implements Factory<GlTestDriveConfirmStepViewModel> {
  /**
   * The factory stores providers rather than values, so no dependency is created until get runs.
   */
  private final Provider<ITestDriveBookingManager> bookingManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * This provider is kept apart from the six constructor dependencies because the error manager is
   * assigned as a base view model member after construction, not passed to the constructor.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveConfirmStepViewModel_Factory(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveConfirmStepViewModel get() {
    // Providers are read in constructor argument order. All six values are resolved before the
    // view model exists, so a provider that throws leaves no partly built instance behind.
    GlTestDriveConfirmStepViewModel instance = newInstance(bookingManagerProvider.get(), settingRepositoryProvider.get(), userManagerProvider.get(), preferenceProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs only after construction, so the view model's constructor cannot rely on the error
    // manager. If this provider throws, the new instance is discarded.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is called until get.
   */
  public static GlTestDriveConfirmStepViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveConfirmStepViewModel_Factory(bookingManagerProvider, settingRepositoryProvider, userManagerProvider, preferenceProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * A plain constructor call with already resolved dependencies. get delegates here, and it can be
   * called without any providers. The error manager is not set on this path.
   */
  public static GlTestDriveConfirmStepViewModel newInstance(
      ITestDriveBookingManager bookingManager, SettingRepository settingRepository,
      IUserManager userManager, AppSharedPreference preference,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new GlTestDriveConfirmStepViewModel(bookingManager, settingRepository, userManager, preference, remoteConfigManager, buildConfigManager);
  }
}
