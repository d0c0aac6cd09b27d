/*
 * Creates NotificationThermalRunawayViewModel instances from three providers. get passes a
 * notification manager and a remote-config manager to the constructor and then sets the error
 * manager declared on the base view model through BaseViewModel_MembersInjector. create only
 * stores the providers. No provider is queried until get runs, and each get queries all three
 * again.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message;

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
public final class NotificationThermalRunawayViewModel_Factory implements Factory<NotificationThermalRunawayViewModel> {
  /**
   * Supplies the first constructor argument and is called before the remote-config provider, since
   * Java evaluates arguments left to right.
   */
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationThermalRunawayViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationThermalRunawayViewModel get() {
    // The error manager is injected after construction, so the constructor body cannot see it
    // through this path.
    NotificationThermalRunawayViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so building the factory creates no
   * dependencies.
   */
  public static NotificationThermalRunawayViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationThermalRunawayViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Runs only the constructor and sets no error manager, unlike get.
   */
  public static NotificationThermalRunawayViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationThermalRunawayViewModel(notificationManager, remoteConfigManager);
  }
}
