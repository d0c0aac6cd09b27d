/*
 * Builds NotificationBookingServiceViewModel for Dagger from four providers kept as fields. get()
 * reads three of them to call the constructor through newInstance(). It then sets the error
 * manager on the finished object through BaseViewModel_MembersInjector, so each call returns a
 * new, fully set-up view model. create() and the public constructor only store the providers, and
 * nothing is fetched until get() runs.
 */
package com.selnozo.companion.notification.ui.bookingservice;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class NotificationBookingServiceViewModel_Factory implements Factory<NotificationBookingServiceViewModel> {
  // Each provider is asked again on every get(), so whether dependencies are shared between view
  // models depends on how these providers are bound.
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationBookingServiceViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationBookingServiceViewModel get() {
    NotificationBookingServiceViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so code in the constructor cannot yet see the error manager. This
    // path is the one that fills it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Returns a new factory on each call; no instance is cached here.
  public static NotificationBookingServiceViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationBookingServiceViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Calls the constructor directly. An object made only through this method has no error manager
  // until injectErrorManager is applied, as get() does.
  public static NotificationBookingServiceViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager) {
    return new NotificationBookingServiceViewModel(notificationManager, remoteConfigManager, buildConfigManager);
  }
}
