/*
 * Dagger factory that builds RedeemHonoredMemberDialogViewModel from an IRemoteConfigManager
 * provider. The provider is stored at construction and read only when get() is called, so the
 * manager is resolved lazily. The scope metadata carries no scope, and nothing is cached here.
 */
package com.selnozo.companion.redeempopup;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RedeemHonoredMemberDialogViewModel_Factory implements Factory<RedeemHonoredMemberDialogViewModel> {
    /**
     * Queried once per get() call.
     */
    private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

    public RedeemHonoredMemberDialogViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public RedeemHonoredMemberDialogViewModel get() {
        // Every call creates a new view model, passing it whatever the provider returns at that
        // moment.
        return newInstance(remoteConfigManagerProvider.get());
    }

  /**
   * Wraps the provider without calling it.
   */
  public static RedeemHonoredMemberDialogViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new RedeemHonoredMemberDialogViewModel_Factory(remoteConfigManagerProvider);
  }

    /**
     * Builds the view model directly from an existing manager, bypassing the provider.
     */
    public static RedeemHonoredMemberDialogViewModel newInstance(IRemoteConfigManager remoteConfigManager) {
        return new RedeemHonoredMemberDialogViewModel(remoteConfigManager);
    }
}
