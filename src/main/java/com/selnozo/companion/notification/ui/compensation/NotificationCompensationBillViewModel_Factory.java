/*
 * Builds NotificationCompensationBillViewModel instances. get takes the notification and
 * remote-config managers from their providers and constructs the view model. It then passes the
 * instance and the error manager to BaseViewModel_MembersInjector.injectErrorManager. newInstance is only the
 * constructor call, without that last step.
 */
package com.selnozo.companion.notification.ui.compensation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCompensationBillViewModel_Factory implements Factory<NotificationCompensationBillViewModel> {
  // Not a constructor argument; it is used only after the view model exists.
  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public NotificationCompensationBillViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationCompensationBillViewModel get() {
    // Every call asks each provider again and builds a new view model, so instances are not shared
    // between calls.
    NotificationCompensationBillViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationCompensationBillViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationCompensationBillViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  public static NotificationCompensationBillViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationCompensationBillViewModel(notificationManager, remoteConfigManager);
  }
}
