/*
 * Builds NotificationBugReportViewModel from three providers: get() pulls the notification and
 * remote-config managers for the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector once the object exists. Each get() call creates a new instance and
 * asks every provider again. newInstance is the constructor-only path and leaves the error manager
 * unset.
 */
package com.selnozo.companion.notification.ui.supportrequest;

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
    "rawtypes"
})
public final class NotificationBugReportViewModel_Factory implements Factory<NotificationBugReportViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationBugReportViewModel_Factory(
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationBugReportViewModel get() {
    // Only two of the three providers feed the constructor; the error manager is not a constructor
    // argument, so it can only be set afterwards.
    NotificationBugReportViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationBugReportViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationBugReportViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  // Static, so a caller can build the ViewModel without a factory, but the result has no error
  // manager unless one is injected separately.
  public static NotificationBugReportViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationBugReportViewModel(notificationManager, remoteConfigManager);
  }
}
