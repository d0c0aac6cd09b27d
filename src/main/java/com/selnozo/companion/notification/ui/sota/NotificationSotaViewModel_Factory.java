/*
 * Builds NotificationSotaViewModel in two stages: constructor injection with a notification
 * manager, then setting the error manager through BaseViewModel_MembersInjector. Both dependencies
 * come from providers held by the factory. get() asks each provider once per call and constructs a
 * new view model every time.
 */
package com.selnozo.companion.notification.ui.sota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSotaViewModel_Factory implements Factory<NotificationSotaViewModel> {

    /**
     * Asked for a value on every get() call; whether the same manager comes back depends on the
     * provider's own binding.
     */
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  public NotificationSotaViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationSotaViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationSotaViewModel_Factory(notificationManagerProvider, errorManagerProvider);
  }

    /**
     * Takes only the notification manager, so a caller using this directly gets a view model whose
     * error manager is still unset.
     */
    public static NotificationSotaViewModel newInstance(INotificationManager notificationManager) {
        return new NotificationSotaViewModel(notificationManager);
    }


    @Override
    public NotificationSotaViewModel get() {
        NotificationSotaViewModel newInstance = newInstance(notificationManagerProvider.get());
        // Runs after the constructor returns, so the error manager is not yet set while the view
        // model's constructor body runs.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, errorManagerProvider.get());
        return newInstance;
    }
}
