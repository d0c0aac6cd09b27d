/*
 * Builds PrivacyPolicyViewModel in two steps. newInstance passes the vehicle, data-privacy and
 * remote-config managers to the constructor, then get() sets the error manager through
 * BaseViewModel_MembersInjector. A caller that uses newInstance alone gets no error manager from
 * this factory.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IDataPrivacyManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IDataPrivacyManager> dataPrivacyManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Feeds only the field injection step, not a constructor argument.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public PrivacyPolicyViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IDataPrivacyManager> dataPrivacyManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.dataPrivacyManagerProvider = dataPrivacyManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    PrivacyPolicyViewModel instance = newInstance(vehicleManagerProvider.get(), dataPrivacyManagerProvider.get(), remoteConfigManagerProvider.get());
    // This runs after construction, so the injected error manager arrives only once the
    // constructor has finished.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PrivacyPolicyViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IDataPrivacyManager> dataPrivacyManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PrivacyPolicyViewModel_Factory(vehicleManagerProvider, dataPrivacyManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Each call creates a new view model, and no instance is cached here.
   */
  public static PrivacyPolicyViewModel newInstance(IVehicleManager vehicleManager,
      IDataPrivacyManager dataPrivacyManager, IRemoteConfigManager remoteConfigManager) {
    return new PrivacyPolicyViewModel(vehicleManager, dataPrivacyManager, remoteConfigManager);
  }
}
