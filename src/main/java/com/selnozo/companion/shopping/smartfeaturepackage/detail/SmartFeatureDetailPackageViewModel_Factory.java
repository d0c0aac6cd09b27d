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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartFeatureDetailPackageViewModel_Factory implements Factory<SmartFeatureDetailPackageViewModel> {
  private Provider<SOTARepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public SmartFeatureDetailPackageViewModel get() {
    // Arguments follow the constructor's parameter order; the error manager is not one of them.
    SmartFeatureDetailPackageViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), preferenceProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // Assigned only after construction, so the constructor must not rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready instances without going through the providers; the error
   * manager is left unset.
   */
  public static SmartFeatureDetailPackageViewModel newInstance(SOTARepository repository,
      IVehicleManager vehicleManager, AppSharedPreference preference, IUserManager userManager,
      BuildConfigManager buildConfigManager, IRemoteConfigManager remoteConfigManager) {
    return new SmartFeatureDetailPackageViewModel(repository, vehicleManager, preference, userManager, buildConfigManager, remoteConfigManager);
  }
}
