package com.selnozo.companion.notification.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the view model from its constructor arguments, then sets the error manager separately.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaInstallFailedViewModel_Factory implements Factory<NotificationFotaInstallFailedViewModel> {
    private Provider errorManagerProvider;
    private Provider notificationManagerProvider;
    private Provider remoteConfigManagerProvider;

    /**
     * The argument order is notification manager, then remote config manager, and get follows that
     * order.
     */
    public static NotificationFotaInstallFailedViewModel newInstance(INotificationManager iNotificationManager, IRemoteConfigManager iRemoteConfigManager) {
        return new NotificationFotaInstallFailedViewModel(iNotificationManager, iRemoteConfigManager);
    }

    @Override
    public NotificationFotaInstallFailedViewModel get() {
        // A fresh view model is created on each call, with no caching here.
        NotificationFotaInstallFailedViewModel newInstance = newInstance((INotificationManager) this.notificationManagerProvider.get(), (IRemoteConfigManager) this.remoteConfigManagerProvider.get());
        // Set after construction, so the constructor cannot rely on the error manager.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, (IErrorManager) this.errorManagerProvider.get());
        return newInstance;
    }
}
