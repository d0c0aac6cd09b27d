package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectServiceLocationViewModel_Factory implements Factory<SelectServiceLocationViewModel> {
  private Provider<HEREManager> managerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public SelectServiceLocationViewModel get() {
    // Only the manager and remote config go through the constructor. The error manager is set
    // afterwards, so constructor code cannot use it.
    SelectServiceLocationViewModel instance = newInstance(managerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // The argument order must match the constructor. No error manager is set here.
  public static SelectServiceLocationViewModel newInstance(HEREManager manager,
      IRemoteConfigManager remoteConfigManager) {
    return new SelectServiceLocationViewModel(manager, remoteConfigManager);
  }
}
