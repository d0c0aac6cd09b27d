/*
 * Builds FotaErrorCommonViewModel instances: get() constructs one from the remote config manager
 * provider, then sets the error manager through the BaseViewModel members injector. create wraps
 * the two providers without calling them, and newInstance runs only the constructor.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup;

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
public final class FotaErrorCommonViewModel_Factory implements Factory<FotaErrorCommonViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FotaErrorCommonViewModel_Factory(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FotaErrorCommonViewModel get() {
    FotaErrorCommonViewModel instance = newInstance(remoteConfigManagerProvider.get());
    // The error manager is set after construction, so the view model constructor cannot see it on
    // this path.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FotaErrorCommonViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FotaErrorCommonViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * A view model made through this method alone has no error manager until one is injected.
   */
  public static FotaErrorCommonViewModel newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new FotaErrorCommonViewModel(remoteConfigManager);
  }
}
