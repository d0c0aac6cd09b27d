/*
 * Produces NotificationFotaSchedExpInstallFailedViewModel instances from four providers. get pulls
 * the navigator, notification manager and remote config manager, in that order, and passes them to
 * the constructor through newInstance. Only afterwards does it set the error manager through
 * BaseViewModel_MembersInjector. No instance is kept, so every get call yields a new view model.
 */
package com.selnozo.companion.notification.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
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
public final class NotificationFotaSchedExpInstallFailedViewModel_Factory implements Factory<NotificationFotaSchedExpInstallFailedViewModel> {
    /**
     * Fields are alphabetical. The constructor and create take navigator, notification manager,
     * remote config manager, then error manager.
     */
    private final Provider<IErrorManager> errorManagerProvider;
    private final Provider<INavigator> navigatorProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public NotificationFotaSchedExpInstallFailedViewModel_Factory(Provider<INavigator> navigatorProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationFotaSchedExpInstallFailedViewModel_Factory create(Provider<INavigator> navigatorProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationFotaSchedExpInstallFailedViewModel_Factory(navigatorProvider, notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

    /**
     * Constructs the view model from its three constructor arguments only; the error manager
     * remains unset until it is injected, as get does.
     */
    public static NotificationFotaSchedExpInstallFailedViewModel newInstance(INavigator iNavigator, INotificationManager iNotificationManager, IRemoteConfigManager iRemoteConfigManager) {
        return new NotificationFotaSchedExpInstallFailedViewModel(iNavigator, iNotificationManager, iRemoteConfigManager);
    }

    @Override
    public NotificationFotaSchedExpInstallFailedViewModel get() {
        NotificationFotaSchedExpInstallFailedViewModel newInstance = newInstance(this.navigatorProvider.get(), this.notificationManagerProvider.get(), this.remoteConfigManagerProvider.get());
        // This runs after construction, so the error manager cannot be used inside the view
        // model's constructor.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, this.errorManagerProvider.get());
        return newInstance;
    }
}
