/*
 * Creates SotaEContractViewModel instances. get takes an IRemoteConfigManager from
 * remoteConfigManagerProvider, constructs the view model with it through newInstance, then sets the error
 * manager through BaseViewModel_MembersInjector. Each call yields a new view model.
 */
package com.selnozo.companion.sota.econtract;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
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
    "KotlinInternalInJava",
    "cast"
})
public final class SotaEContractViewModel_Factory implements Factory<SotaEContractViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaEContractViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaEContractViewModel get() {
    SotaEContractViewModel instance = newInstance(remoteConfigManagerProvider.get());
    // Runs after construction, so the constructor runs before the error manager is set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaEContractViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaEContractViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  // Builds the view model from a config manager the caller already holds, without setting an error
  // manager.
  public static SotaEContractViewModel newInstance(IRemoteConfigManager remoteConfigManager) {
    return new SotaEContractViewModel(remoteConfigManager);
  }
}
