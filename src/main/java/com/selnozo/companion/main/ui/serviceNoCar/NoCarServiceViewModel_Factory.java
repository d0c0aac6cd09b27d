/*
 * Builds NoCarServiceViewModel instances in two stages. The constructor receives the remote-config
 * manager, and then the error manager is set on the new object through BaseViewModel's member
 * injector. Each get call pulls values from both providers and returns a new view model. create
 * and newInstance let callers obtain the factory, or the view model, without the constructor.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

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
public final class NoCarServiceViewModel_Factory implements Factory<NoCarServiceViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NoCarServiceViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NoCarServiceViewModel get() {
    NoCarServiceViewModel instance = newInstance(remoteConfigManagerProvider.get());
    // Runs only after construction, so the view model's constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NoCarServiceViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NoCarServiceViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  public static NoCarServiceViewModel newInstance(IRemoteConfigManager remoteConfigManager) {
    return new NoCarServiceViewModel(remoteConfigManager);
  }
}
