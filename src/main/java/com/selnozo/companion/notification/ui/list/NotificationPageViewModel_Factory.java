package com.selnozo.companion.notification.ui.list;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPageViewModel_Factory implements Factory<NotificationPageViewModel> {
  /**
   * The argument order must match the NotificationPageViewModel constructor: user, notification,
   * vehicle, then build config manager. Without field injection, the error manager stays unset.
   */
  public static NotificationPageViewModel newInstance(IUserManager userManager, INotificationManager notificationManager, IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new NotificationPageViewModel(userManager, notificationManager, vehicleManager, buildConfigManager);
  }

  @Override
  public NotificationPageViewModel get() {
    // Every provider is read on each get(), so the scoping of each binding decides whether
    // instances are shared.
    NotificationPageViewModel instance = newInstance(userManagerProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Set after construction, so the NotificationPageViewModel constructor cannot rely on the
    // error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  private Provider<IUserManager> userManagerProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;
}
