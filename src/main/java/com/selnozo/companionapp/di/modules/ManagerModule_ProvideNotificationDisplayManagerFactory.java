package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.INotificationDisplayManager;
import com.selnozo.companionapp.manager.NotificationDisplayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the app's NotificationDisplayManager under the INotificationDisplayManager type through
 * the module. Nothing is stored here, so each get() call invokes the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideNotificationDisplayManagerFactory implements Factory<INotificationDisplayManager> {
  private ManagerModule module;

  private Provider<NotificationDisplayManager> notificationDisplayManagerProvider;

  @Override
  public INotificationDisplayManager get() {
    return proxyProvideNotificationDisplayManager(module, notificationDisplayManagerProvider.get());
  }

  /**
   * Uses none of the fields and receives the implementation directly.
   */
  public static INotificationDisplayManager proxyProvideNotificationDisplayManager(
      ManagerModule instance, NotificationDisplayManager notificationDisplayManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDisplayManager(notificationDisplayManager));
  }
}
