/*
 * Fills the injectable fields of an FCMService from five providers. injectMembers assigns them in
 * a fixed order. It wraps three providers in DoubleCheck.lazy, so those fields receive Lazy
 * handles whose value is created on the first get() and reused afterwards. The display manager and
 * build-config manager are fetched immediately. The static inject methods write straight to the
 * service's fields, so they need package access to FCMService and can also be called on their own.
 */
package com.selnozo.companion.notificationkit.service;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.INotificationDisplayManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  @Override
  public void injectMembers(FCMService instance) {
    // DoubleCheck.lazy defers the provider call until get() is first invoked on the field and
    // caches that result, so these three dependencies are not built while the service is being
    // injected.
    injectNotificationLazy(instance, DoubleCheck.lazy(notificationLazyProvider));
    // These two providers are called right away, so any failure building them surfaces during
    // injection rather than at first use.
    injectNotificationDisplayManager(instance, notificationDisplayManagerProvider.get());
    injectNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
    injectContext(instance, DoubleCheck.lazy(contextProvider));
  }

  // Declared as a raw Provider, so the element type behind each of the three lazily injected
  // fields is not checked here at compile time.
  private Provider notificationLazyProvider;

  private Provider<INotificationDisplayManager> notificationDisplayManagerProvider;

  private Provider notificationManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider contextProvider;

  public FCMService_MembersInjector(Provider notificationLazyProvider,
      Provider<INotificationDisplayManager> notificationDisplayManagerProvider,
      Provider notificationManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider, Provider contextProvider) {
    this.notificationLazyProvider = notificationLazyProvider;
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FCMService> create(Provider notificationLazyProvider,
      Provider<INotificationDisplayManager> notificationDisplayManagerProvider,
      Provider notificationManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider, Provider contextProvider) {
    return new FCMService_MembersInjector(notificationLazyProvider,
        notificationDisplayManagerProvider, notificationManagerProvider,
        buildConfigManagerProvider, contextProvider);
  }

  // Stores the Lazy handle itself; the value behind it is resolved only when get() is called on
  // it.
  public static void injectNotificationLazy(FCMService instance, Lazy notificationLazy) {
    instance.notificationLazy = notificationLazy;
  }

  public static void injectNotificationDisplayManager(FCMService instance,
      INotificationDisplayManager notificationDisplayManager) {
    instance.notificationDisplayManager = notificationDisplayManager;
  }

  public static void injectNotificationManager(FCMService instance, Lazy notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectBuildConfigManager(FCMService instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectContext(FCMService instance, Lazy context) {
    instance.context = context;
  }
}
