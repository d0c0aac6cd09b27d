/*
 * Creates NotificationRemoteControlActivationViewModel instances for Dagger. get fetches an
 * INotificationManager for the constructor, then sets the inherited error manager through
 * BaseViewModel_MembersInjector, so each returned instance has both dependencies. create wraps the
 * two providers, while newInstance only constructs the object and skips member injection.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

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
public final class NotificationRemoteControlActivationViewModel_Factory implements Factory<NotificationRemoteControlActivationViewModel> {
  /**
   * Asked again on every get call, so each new view model receives whatever the provider supplies
   * at that moment.
   */
  private final Provider<INotificationManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationRemoteControlActivationViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationRemoteControlActivationViewModel get() {
    NotificationRemoteControlActivationViewModel instance = newInstance(managerProvider.get());
    // Happens after the constructor returns, so the error manager is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationRemoteControlActivationViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationRemoteControlActivationViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static NotificationRemoteControlActivationViewModel newInstance(
      INotificationManager manager) {
    return new NotificationRemoteControlActivationViewModel(manager);
  }
}
