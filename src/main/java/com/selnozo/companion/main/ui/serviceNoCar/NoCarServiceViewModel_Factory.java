package com.selnozo.companion.main.ui.serviceNoCar;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoCarServiceViewModel_Factory implements Factory<NoCarServiceViewModel> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Each call builds a new view model. errorManager is set only after the constructor returns, so
   * the constructor cannot use it.
   */
  @Override
  public NoCarServiceViewModel get() {
    NoCarServiceViewModel instance = newInstance(remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NoCarServiceViewModel newInstance(IRemoteConfigManager remoteConfigManager) {
    return new NoCarServiceViewModel(remoteConfigManager);
  }
}
