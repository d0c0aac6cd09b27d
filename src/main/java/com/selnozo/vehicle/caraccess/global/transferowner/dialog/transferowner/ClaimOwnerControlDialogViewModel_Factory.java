/*
 * Builds ClaimOwnerControlDialogViewModel for Dagger in two stages. get() passes a remote config
 * manager from its provider to the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector. Both providers are read on every get(), and each call yields a
 * new view model.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner;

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
public final class ClaimOwnerControlDialogViewModel_Factory implements Factory<ClaimOwnerControlDialogViewModel> {
  /**
   * Supplies the constructor argument; it is read before the error manager provider in get().
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClaimOwnerControlDialogViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClaimOwnerControlDialogViewModel get() {
    ClaimOwnerControlDialogViewModel instance = newInstance(remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without reading them.
   */
  public static ClaimOwnerControlDialogViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClaimOwnerControlDialogViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Only constructor injection happens here; the error manager stays unset unless the caller
   * injects it, as get() does.
   */
  public static ClaimOwnerControlDialogViewModel newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new ClaimOwnerControlDialogViewModel(remoteConfigManager);
  }
}
