/*
 * Creates SelectServiceLocationViewModel instances. get draws a HEREManager and a remote-config
 * manager for the constructor, then sets the error manager declared on the base view model before
 * returning the instance. Each get call builds a new view model. The static create builds the
 * factory, and the static newInstance builds a bare view model.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;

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
    "rawtypes"
})
public final class SelectServiceLocationViewModel_Factory implements Factory<SelectServiceLocationViewModel> {
  private final Provider<HEREManager> managerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SelectServiceLocationViewModel_Factory(Provider<HEREManager> managerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SelectServiceLocationViewModel get() {
    // The constructor takes only two of the three providers; the error manager is a base-class
    // field set after construction, so it is not yet available inside the constructor.
    SelectServiceLocationViewModel instance = newInstance(managerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SelectServiceLocationViewModel_Factory create(Provider<HEREManager> managerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SelectServiceLocationViewModel_Factory(managerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  // This builds a view model without the error manager; a caller using it directly must set that
  // field, as get does.
  public static SelectServiceLocationViewModel newInstance(HEREManager manager,
      IRemoteConfigManager remoteConfigManager) {
    return new SelectServiceLocationViewModel(manager, remoteConfigManager);
  }
}
