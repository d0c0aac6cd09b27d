/*
 * Builds NotificationDetailViewModel instances in two steps. get constructs the view model through
 * newInstance using a notification manager from its provider. It then sets the error manager on
 * the new instance through the BaseViewModel members injector, so that manager is assigned only
 * after the constructor returns. create is a static wrapper around the constructor for callers
 * that hold providers.
 */
package com.selnozo.companion.notification.ui.detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  private final Provider<INotificationManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // Stores the providers only; resolution is deferred to each get call.
  public NotificationDetailViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    NotificationDetailViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationDetailViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationDetailViewModel_Factory(managerProvider, errorManagerProvider);
  }

  // Skips the error manager step, so callers using this path directly must set that field
  // themselves.
  public static NotificationDetailViewModel newInstance(INotificationManager manager) {
    return new NotificationDetailViewModel(manager);
  }
}
