/*
 * Builds ComplaintViewModel instances for Dagger from eight providers. get takes one value from
 * each of the first seven providers and passes them, in order, to the constructor through
 * newInstance. It then sets the error manager on the finished object through
 * BaseViewModel_MembersInjector. The error manager is therefore a member set after construction,
 * not a constructor argument. create is a static shortcut for the constructor, and newInstance
 * builds the view model from plain values without any providers.
 */
package com.selnozo.companion.main.ui.complaint.complaint;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplaintViewModel_Factory implements Factory<ComplaintViewModel> {
  /**
   * Each provider is asked for a value on every get call, so whether two view models share a
   * dependency depends on the binding behind the provider, not on this class.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; no provider is called until get runs.
   */
  public ComplaintViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ContactUsRepository> contactUsRepositoryProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ComplaintViewModel get() {
    // The argument order must match the ComplaintViewModel constructor's parameter order. All
    // seven values are fetched before construction, so a provider that throws stops get before any
    // view model exists.
    ComplaintViewModel instance = newInstance(userManagerProvider.get(), settingRepositoryProvider.get(), vehicleManagerProvider.get(), contactUsRepositoryProvider.get(), appSharedPreferenceProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // This runs only after the constructor has returned, so code in the ComplaintViewModel
    // constructor cannot yet use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; unlike the key-set factory, it keeps no shared instance.
   */
  public static ComplaintViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ContactUsRepository> contactUsRepositoryProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ComplaintViewModel_Factory(userManagerProvider, settingRepositoryProvider, vehicleManagerProvider, contactUsRepositoryProvider, appSharedPreferenceProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes no error manager. A view model built directly through this method has no error manager
   * unless the caller injects one afterwards.
   */
  public static ComplaintViewModel newInstance(IUserManager userManager,
      SettingRepository settingRepository, IVehicleManager vehicleManager,
      ContactUsRepository contactUsRepository, AppSharedPreference appSharedPreference,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new ComplaintViewModel(userManager, settingRepository, vehicleManager, contactUsRepository, appSharedPreference, remoteConfigManager, buildConfigManager);
  }
}
