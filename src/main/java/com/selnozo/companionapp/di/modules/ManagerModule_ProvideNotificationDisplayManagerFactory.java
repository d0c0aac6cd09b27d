/*
 * Provides INotificationDisplayManager by fetching a NotificationDisplayManager from its provider
 * and passing it to ManagerModule.provideNotificationDisplayManager. Control runs from get() to
 * the static method to the module, with the provider called first so the concrete manager exists
 * before the module sees it. The static method is public, so a caller holding both the module and
 * a manager can skip the provider. Null results are refused with NullPointerException.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.INotificationDisplayManager;
import com.selnozo.companionapp.manager.NotificationDisplayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideNotificationDisplayManagerFactory implements Factory<INotificationDisplayManager> {
  private final ManagerModule module;

  private final Provider<NotificationDisplayManager> notificationDisplayManagerProvider;

  public ManagerModule_ProvideNotificationDisplayManagerFactory(ManagerModule module, Provider<NotificationDisplayManager> notificationDisplayManagerProvider) {
    this.module = module;
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
  }

  @Override
  public INotificationDisplayManager get() {
    // No caching happens here; repeated get() calls repeat both the provider lookup and the module
    // call.
    return provideNotificationDisplayManager(module, notificationDisplayManagerProvider.get());
  }

  public static ManagerModule_ProvideNotificationDisplayManagerFactory create(ManagerModule module, Provider<NotificationDisplayManager> notificationDisplayManagerProvider) {
    return new ManagerModule_ProvideNotificationDisplayManagerFactory(module, notificationDisplayManagerProvider);
  }

  public static INotificationDisplayManager provideNotificationDisplayManager(
      ManagerModule instance, NotificationDisplayManager notificationDisplayManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDisplayManager(notificationDisplayManager));
  }
}
