/*
 * Creates NotificationFotaInstallFailedViewModel instances from three providers. get takes the
 * notification manager and remote config manager for the constructor through newInstance. It then
 * sets the error manager on the finished object through BaseViewModel_MembersInjector. Every get
 * call asks each provider again and returns a new view model.
 */
package com.selnozo.companion.notification.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaInstallFailedViewModel_Factory implements Factory<NotificationFotaInstallFailedViewModel> {
    /**
     * Fields are in alphabetical order. The constructor and create expect notification manager,
     * remote config manager, then error manager.
     */
    private final Provider<IErrorManager> errorManagerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public NotificationFotaInstallFailedViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationFotaInstallFailedViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationFotaInstallFailedViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

    /**
     * Builds the view model from its two constructor arguments; the error manager is only set when
     * get injects it afterwards.
     */
    public static NotificationFotaInstallFailedViewModel newInstance(INotificationManager iNotificationManager, IRemoteConfigManager iRemoteConfigManager) {
        return new NotificationFotaInstallFailedViewModel(iNotificationManager, iRemoteConfigManager);
    }

    @Override
    public NotificationFotaInstallFailedViewModel get() {
        NotificationFotaInstallFailedViewModel newInstance = newInstance(this.notificationManagerProvider.get(), this.remoteConfigManagerProvider.get());
        // The error manager is injected after the constructor returns, so the constructor cannot
        // use it.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, this.errorManagerProvider.get());
        return newInstance;
    }
}
