/*
 * Builds VoucherPolicyDialogViewModel in two steps: newInstance passes the IRemoteConfigManager to
 * the constructor, then get() sets the error manager through
 * BaseViewModel_MembersInjector.injectErrorManager. Both providers are read on each get(), and no
 * view model is cached.
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VoucherPolicyDialogViewModel_Factory implements Factory<VoucherPolicyDialogViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VoucherPolicyDialogViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VoucherPolicyDialogViewModel get() {
    // Order matters: the object exists with only its remote config manager until the next line
    // runs, so its constructor cannot use the error manager.
    VoucherPolicyDialogViewModel instance = newInstance(remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VoucherPolicyDialogViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VoucherPolicyDialogViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs without member injection; the error manager is not set by this method.
   */
  public static VoucherPolicyDialogViewModel newInstance(IRemoteConfigManager remoteConfigManager) {
    return new VoucherPolicyDialogViewModel(remoteConfigManager);
  }
}
