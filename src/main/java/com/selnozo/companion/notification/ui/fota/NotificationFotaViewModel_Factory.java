/*
 * Creates NotificationFotaViewModel instances from two providers. get passes the notification
 * manager to the constructor through newInstance, then injects the error manager through
 * BaseViewModel_MembersInjector. Providers are queried again on each call, and a new view model is
 * returned every time.
 */
package com.selnozo.companion.notification.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaViewModel_Factory implements Factory<NotificationFotaViewModel> {
    private final Provider<IErrorManager> errorManagerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * The parameter order is notification manager, then error manager, which differs from the field
   * order above.
   */
  public NotificationFotaViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationFotaViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationFotaViewModel_Factory(notificationManagerProvider, errorManagerProvider);
  }

    public static NotificationFotaViewModel newInstance(INotificationManager iNotificationManager) {
        return new NotificationFotaViewModel(iNotificationManager);
    }

    @Override
    public NotificationFotaViewModel get() {
        NotificationFotaViewModel newInstance = newInstance(this.notificationManagerProvider.get());
        // The error manager is set only after the constructor returns, so it is unavailable during
        // construction.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, this.errorManagerProvider.get());
        return newInstance;
    }
}
