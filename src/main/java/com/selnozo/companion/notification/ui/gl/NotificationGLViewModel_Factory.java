/*
 * Builds NotificationGLViewModel for Dagger. The constructor and create only keep the three
 * providers, and nothing is resolved until get. get constructs the view model from the
 * notification and remote-config managers, then sets the error manager through
 * BaseViewModel_MembersInjector. That manager is not a constructor argument, so it can only be set
 * after construction.
 */
package com.selnozo.companion.notification.ui.gl;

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
public final class NotificationGLViewModel_Factory implements Factory<NotificationGLViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationGLViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationGLViewModel get() {
    // A new view model per call.
    NotificationGLViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    // If this step were skipped, the view model would have no error manager, since newInstance
    // never sets one.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationGLViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationGLViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Static path that builds the view model from managers already at hand. The error manager stays
   * unset until injectErrorManager is called.
   */
  public static NotificationGLViewModel newInstance(INotificationManager notificationManager,
      IRemoteConfigManager remoteConfigManager) {
    return new NotificationGLViewModel(notificationManager, remoteConfigManager);
  }
}
