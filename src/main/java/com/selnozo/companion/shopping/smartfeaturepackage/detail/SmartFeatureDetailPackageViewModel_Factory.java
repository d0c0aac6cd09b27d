/*
 * Builds SmartFeatureDetailPackageViewModel from seven providers. get reads six dependencies in
 * constructor order and builds the view model through newInstance. It then sets the error manager
 * through BaseViewModel_MembersInjector, so that dependency arrives only after construction.
 * create is the static entry point that wraps the providers. newInstance constructs without the
 * error manager.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartFeatureDetailPackageViewModel_Factory implements Factory<SmartFeatureDetailPackageViewModel> {
  private final Provider<SOTARepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Kept apart from the other six because its value is set on the finished instance, not passed to
   * the constructor.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public SmartFeatureDetailPackageViewModel_Factory(Provider<SOTARepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SmartFeatureDetailPackageViewModel get() {
    // Calls each provider once per get and builds a new view model. Argument order must match the
    // constructor: repository, vehicle manager, preference, user manager, build config, remote
    // config.
    SmartFeatureDetailPackageViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), preferenceProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // Runs after the constructor returns, so the constructor cannot rely on the error manager
    // being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor.
   */
  public static SmartFeatureDetailPackageViewModel_Factory create(Provider<SOTARepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SmartFeatureDetailPackageViewModel_Factory(repositoryProvider, vehicleManagerProvider, preferenceProvider, userManagerProvider, buildConfigManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs without the error manager; a direct caller must set it afterwards, as get does.
   */
  public static SmartFeatureDetailPackageViewModel newInstance(SOTARepository repository,
      IVehicleManager vehicleManager, AppSharedPreference preference, IUserManager userManager,
      BuildConfigManager buildConfigManager, IRemoteConfigManager remoteConfigManager) {
    return new SmartFeatureDetailPackageViewModel(repository, vehicleManager, preference, userManager, buildConfigManager, remoteConfigManager);
  }
}
