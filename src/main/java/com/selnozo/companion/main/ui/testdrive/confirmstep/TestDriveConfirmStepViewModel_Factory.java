/*
 * Builds TestDriveConfirmStepViewModel instances from seven providers. create and the constructor
 * only store those providers, and nothing is resolved until get is called. get takes one value
 * from each of the six constructor providers and builds the view model through newInstance. It
 * then passes the seventh value, the error manager, to BaseViewModel_MembersInjector. The error
 * manager is therefore supplied only after the constructor has finished.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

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
public final class TestDriveConfirmStepViewModel_Factory implements Factory<TestDriveConfirmStepViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters; only their
     * names tie each field to its parameter.
     */
    private final Provider<ITestDriveBookingManager> bookingManagerProvider;
    private final Provider<BuildConfigManager> buildConfigManagerProvider;
    private final Provider<AppSharedPreference> preferenceProvider;
    private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<IUserManager> userManagerProvider;
    /**
     * This provider is not used for construction; its value goes to the finished instance through
     * member injection.
     */
    private final Provider<IErrorManager> errorManagerProvider;

    @Override // javax.inject.Provider
    public TestDriveConfirmStepViewModel get() {
        // The arguments follow the constructor order, not the field order.
        TestDriveConfirmStepViewModel newInstance = newInstance(this.bookingManagerProvider.get(), this.settingRepositoryProvider.get(), this.userManagerProvider.get(), this.preferenceProvider.get(), this.remoteConfigManagerProvider.get(), this.buildConfigManagerProvider.get());
        // This call runs after the constructor has returned, so code in the view model constructor
        // runs before the error manager is supplied.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, this.errorManagerProvider.get());
        return newInstance;
    }

    /**
     * Providers are positional: 1 booking, 2 setting, 3 user, 4 preference, 5 remote config, 6
     * build config, 7 error manager.
     */
  public TestDriveConfirmStepViewModel_Factory(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Each parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile instead of mixing up dependencies.
   */
  public static TestDriveConfirmStepViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveConfirmStepViewModel_Factory(bookingManagerProvider, settingRepositoryProvider, userManagerProvider, preferenceProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

    /**
     * The instance built here has no error manager passed to it; only get adds one afterwards.
     */
    public static TestDriveConfirmStepViewModel newInstance(ITestDriveBookingManager iTestDriveBookingManager, SettingRepository settingRepository, IUserManager iUserManager, AppSharedPreference appSharedPreference, IRemoteConfigManager iRemoteConfigManager, BuildConfigManager buildConfigManager) {
        return new TestDriveConfirmStepViewModel(iTestDriveBookingManager, settingRepository, iUserManager, appSharedPreference, iRemoteConfigManager, buildConfigManager);
    }
}
