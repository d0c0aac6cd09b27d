/*
 * Creates NotificationDetailDefaultViewModel instances for the dependency graph. get takes an
 * INotificationManager from its provider for the constructor, then sets the error manager declared
 * by the base view model through BaseViewModel_MembersInjector. Every get call asks both providers
 * again and returns a new view model, so sharing of the managers is decided by how the providers
 * are scoped.
 */
package com.selnozo.companion.notification.ui.notidefault;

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
public final class NotificationDetailDefaultViewModel_Factory implements Factory<NotificationDetailDefaultViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationDetailDefaultViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationDetailDefaultViewModel get() {
    NotificationDetailDefaultViewModel instance = newInstance(notificationManagerProvider.get());
    // Runs after construction, so the error manager is still unset while the constructor body
    // executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationDetailDefaultViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationDetailDefaultViewModel_Factory(notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Only calls the constructor; an instance made here has no error manager set.
   */
  public static NotificationDetailDefaultViewModel newInstance(
      INotificationManager notificationManager) {
    return new NotificationDetailDefaultViewModel(notificationManager);
  }
}
