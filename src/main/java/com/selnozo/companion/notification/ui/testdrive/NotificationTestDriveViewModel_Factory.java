/*
 * Factory for NotificationTestDriveViewModel. get takes an INotificationManager for the
 * constructor through newInstance, then sets the error manager on the base view model through
 * BaseViewModel_MembersInjector. Both providers are asked again on every get, so each call returns
 * a new view model.
 */
package com.selnozo.companion.notification.ui.testdrive;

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
public final class NotificationTestDriveViewModel_Factory implements Factory<NotificationTestDriveViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationTestDriveViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationTestDriveViewModel get() {
    NotificationTestDriveViewModel instance = newInstance(notificationManagerProvider.get());
    // The error manager belongs to the base view model and is not a constructor argument, so it
    // can only be assigned after the instance exists.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationTestDriveViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationTestDriveViewModel_Factory(notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the error manager; only get adds it.
   */
  public static NotificationTestDriveViewModel newInstance(
      INotificationManager notificationManager) {
    return new NotificationTestDriveViewModel(notificationManager);
  }
}
