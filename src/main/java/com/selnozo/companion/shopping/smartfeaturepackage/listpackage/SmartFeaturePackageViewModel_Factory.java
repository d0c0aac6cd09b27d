/*
 * Builds SmartFeaturePackageViewModel from six providers. get reads five dependencies in
 * constructor order and builds the view model through newInstance. It then sets the error manager
 * through BaseViewModel_MembersInjector, so that dependency is set only after construction. create
 * wraps the providers. newInstance constructs without the error manager.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.IVehicleInfoManager;
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartFeaturePackageViewModel_Factory implements Factory<SmartFeaturePackageViewModel> {
  private final Provider<SOTARepository> repositoryProvider;

  private final Provider<IVehicleInfoManager> vehicleInfoManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * The only provider whose value is not a constructor argument; get sets it on the finished
   * instance.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public SmartFeaturePackageViewModel_Factory(Provider<SOTARepository> repositoryProvider, Provider<IVehicleInfoManager> vehicleInfoManagerProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleInfoManagerProvider = vehicleInfoManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SmartFeaturePackageViewModel get() {
    // Calls each provider once per get and returns a new view model. Order must match the
    // constructor: repository, vehicle info manager, user manager, preference, build config.
    SmartFeaturePackageViewModel instance = newInstance(repositoryProvider.get(), vehicleInfoManagerProvider.get(), userManagerProvider.get(), preferenceProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the constructor cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SmartFeaturePackageViewModel_Factory create(Provider<SOTARepository> repositoryProvider, Provider<IVehicleInfoManager> vehicleInfoManagerProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SmartFeaturePackageViewModel_Factory(repositoryProvider, vehicleInfoManagerProvider, userManagerProvider, preferenceProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs without the error manager; a direct caller must set it afterwards, as get does.
   */
  public static SmartFeaturePackageViewModel newInstance(SOTARepository repository,
      IVehicleInfoManager vehicleInfoManager, IUserManager userManager,
      AppSharedPreference preference, BuildConfigManager buildConfigManager) {
    return new SmartFeaturePackageViewModel(repository, vehicleInfoManager, userManager, preference, buildConfigManager);
  }
}
