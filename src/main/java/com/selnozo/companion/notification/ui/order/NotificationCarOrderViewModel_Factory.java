/*
 * Creates NotificationCarOrderViewModel instances. get passes an INotificationManager from its
 * provider to the constructor, then sets the base view model's error manager through
 * BaseViewModel_MembersInjector. Every call asks both providers again and returns a new view
 * model, so whether managers are shared depends on the providers' scope.
 */
package com.selnozo.companion.notification.ui.order;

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
public final class NotificationCarOrderViewModel_Factory implements Factory<NotificationCarOrderViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationCarOrderViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationCarOrderViewModel get() {
    NotificationCarOrderViewModel instance = newInstance(notificationManagerProvider.get());
    // Set after construction, so the constructor body cannot see the error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationCarOrderViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationCarOrderViewModel_Factory(notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Constructor call only; the returned instance has no error manager.
   */
  public static NotificationCarOrderViewModel newInstance(
      INotificationManager notificationManager) {
    return new NotificationCarOrderViewModel(notificationManager);
  }
}
