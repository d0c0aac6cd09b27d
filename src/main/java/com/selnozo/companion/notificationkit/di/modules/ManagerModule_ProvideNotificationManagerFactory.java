/*
 * Binds INotificationManager for the graph. get obtains a concrete NotificationManager from its
 * provider and routes it through provideNotificationManager on ManagerModule's single INSTANCE.
 * Callers such as the time-fencing view model factory depend only on the interface.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.notificationkit.manager.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideNotificationManagerFactory implements Factory<INotificationManager> {
  /**
   * Source of the concrete NotificationManager; this factory keeps nothing itself, so instance
   * sharing follows that provider's scope.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public ManagerModule_ProvideNotificationManagerFactory(Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public INotificationManager get() {
    return provideNotificationManager(notificationManagerProvider.get());
  }

  public static ManagerModule_ProvideNotificationManagerFactory create(Provider<NotificationManager> notificationManagerProvider) {
    return new ManagerModule_ProvideNotificationManagerFactory(notificationManagerProvider);
  }

  public static INotificationManager provideNotificationManager(
      NotificationManager notificationManager) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideNotificationManager(notificationManager));
  }
}
