/*
 * Builds TermsAndConditionDashboardViewModel instances from four providers. Each get() pulls a
 * fresh value from every provider, constructs the view model through newInstance with three of
 * them, and then sets the error manager on the base view model. The factory keeps no view model of
 * its own, so each get() yields a new instance.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.IVehicleInfoManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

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
public final class TermsAndConditionDashboardViewModel_Factory implements Factory<TermsAndConditionDashboardViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<IVehicleInfoManager> vehicleInfoManagerProvider;

  // Not a constructor argument; it is applied after construction through the base view model's
  // members injector.
  private final Provider<IErrorManager> errorManagerProvider;

  public TermsAndConditionDashboardViewModel_Factory(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<IVehicleInfoManager> vehicleInfoManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.vehicleInfoManagerProvider = vehicleInfoManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TermsAndConditionDashboardViewModel get() {
    TermsAndConditionDashboardViewModel instance = newInstance(remoteConfigManagerProvider.get(), settingRepositoryProvider.get(), vehicleInfoManagerProvider.get());
    // Runs after the constructor, so the error manager is not yet set while the view model's
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TermsAndConditionDashboardViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IVehicleInfoManager> vehicleInfoManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TermsAndConditionDashboardViewModel_Factory(remoteConfigManagerProvider, settingRepositoryProvider, vehicleInfoManagerProvider, errorManagerProvider);
  }

  // Plain construction without member injection; a caller using this directly gets a view model
  // whose error manager is not set.
  public static TermsAndConditionDashboardViewModel newInstance(
      IRemoteConfigManager remoteConfigManager, SettingRepository settingRepository,
      IVehicleInfoManager vehicleInfoManager) {
    return new TermsAndConditionDashboardViewModel(remoteConfigManager, settingRepository, vehicleInfoManager);
  }
}
