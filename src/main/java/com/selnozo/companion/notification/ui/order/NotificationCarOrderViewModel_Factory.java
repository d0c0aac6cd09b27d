package com.selnozo.companion.notification.ui.order;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCarOrderViewModel_Factory implements Factory<NotificationCarOrderViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationCarOrderViewModel get() {
    // The constructor dependency comes first. The error manager is set afterwards, so the
    // constructor cannot see it.
    NotificationCarOrderViewModel instance = newInstance(notificationManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * The caller gets an instance without the error manager and must inject it separately.
   */
  public static NotificationCarOrderViewModel newInstance(
      INotificationManager notificationManager) {
    return new NotificationCarOrderViewModel(notificationManager);
  }
}
