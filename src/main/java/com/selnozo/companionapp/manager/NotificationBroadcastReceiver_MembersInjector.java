/*
 * Fills NotificationBroadcastReceiver's two injectable fields with Lazy wrappers, so neither the
 * Gson instance nor the scheduler manager is built until the receiver first calls get() on it.
 */
package com.selnozo.companionapp.manager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider gsonProvider;

  private final Provider remoteItemSchedulerManagerProvider;

  public NotificationBroadcastReceiver_MembersInjector(Provider gsonProvider,
      Provider remoteItemSchedulerManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.remoteItemSchedulerManagerProvider = remoteItemSchedulerManagerProvider;
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // DoubleCheck.lazy makes each Lazy build its value on the first get() and return that same
    // value afterwards, and a new Lazy is made for each injected receiver.
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
    injectRemoteItemSchedulerManager(instance, DoubleCheck.lazy(remoteItemSchedulerManagerProvider));
  }

  public static void injectGson(NotificationBroadcastReceiver instance, Lazy gson) {
    // This is a direct field write, so the receiver's field must be visible within this package.
    instance.gson = gson;
  }

  public static void injectRemoteItemSchedulerManager(NotificationBroadcastReceiver instance,
      Lazy remoteItemSchedulerManager) {
    instance.remoteItemSchedulerManager = remoteItemSchedulerManager;
  }
}
