/*
 * Supplies ListenUnreadNotificationUseCase objects to Dagger from two stored providers, the user
 * manager and the notification manager. Each get() draws one value from each provider and passes
 * them to newInstance, which calls the use case constructor. No result is cached, so repeated
 * requests give distinct use case objects.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenUnreadNotificationUseCase_Factory implements Factory<ListenUnreadNotificationUseCase> {
  /**
   * Unlike most of the sibling factories, this one depends on no vehicle manager, only the user
   * and notification managers.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  public ListenUnreadNotificationUseCase_Factory(Provider<IUserManager> userManagerProvider,
      Provider<INotificationManager> notificationManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ListenUnreadNotificationUseCase get() {
    // Java's left-to-right evaluation means the user manager provider runs before the notification
    // manager provider.
    return newInstance(userManagerProvider.get(), notificationManagerProvider.get());
  }

  public static ListenUnreadNotificationUseCase_Factory create(Provider<IUserManager> userManagerProvider, Provider<INotificationManager> notificationManagerProvider) {
    return new ListenUnreadNotificationUseCase_Factory(userManagerProvider, notificationManagerProvider);
  }

  /**
   * Both parameters go straight to the use case constructor in the same order.
   */
  public static ListenUnreadNotificationUseCase newInstance(IUserManager userManager,
      INotificationManager notificationManager) {
    return new ListenUnreadNotificationUseCase(userManager, notificationManager);
  }
}
