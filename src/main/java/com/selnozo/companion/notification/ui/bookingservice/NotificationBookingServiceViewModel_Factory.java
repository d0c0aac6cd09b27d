package com.selnozo.companion.notification.ui.bookingservice;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds NotificationBookingServiceViewModel from providers. Every get() makes a new instance and
 * calls get() on all four providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationBookingServiceViewModel_Factory implements Factory<NotificationBookingServiceViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationBookingServiceViewModel get() {
    // The three managers go to the constructor. The error manager is set on the finished instance
    // afterwards, so the constructor cannot use it.
    NotificationBookingServiceViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Takes no error manager. Callers of newInstance must set it themselves through
  // BaseViewModel_MembersInjector.
  public static NotificationBookingServiceViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager) {
    return new NotificationBookingServiceViewModel(notificationManager, remoteConfigManager, buildConfigManager);
  }
}
