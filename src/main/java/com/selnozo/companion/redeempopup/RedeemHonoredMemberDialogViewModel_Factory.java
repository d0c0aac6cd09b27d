package com.selnozo.companion.redeempopup;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RedeemHonoredMemberDialogViewModel_Factory implements Factory<RedeemHonoredMemberDialogViewModel> {
    private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

    public RedeemHonoredMemberDialogViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public RedeemHonoredMemberDialogViewModel get() {
        return newInstance(remoteConfigManagerProvider.get());
    }

    public static RedeemHonoredMemberDialogViewModel newInstance(IRemoteConfigManager remoteConfigManager) {
        return new RedeemHonoredMemberDialogViewModel(remoteConfigManager);
    }
}
