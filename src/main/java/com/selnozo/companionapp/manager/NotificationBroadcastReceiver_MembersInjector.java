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
  // Raw providers; their values are only fetched through Lazy, so nothing is created while the
  // receiver itself is being injected.
  private final Provider gsonProvider;

  private final Provider remoteItemSchedulerLazyProvider;

  public NotificationBroadcastReceiver_MembersInjector(Provider gsonProvider,
      Provider remoteItemSchedulerLazyProvider) {
    this.gsonProvider = gsonProvider;
    this.remoteItemSchedulerLazyProvider = remoteItemSchedulerLazyProvider;
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // Each call wraps the providers in new Lazy objects. A value is fetched on its first get() and
    // reused only within that Lazy, not across receivers.
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
    injectRemoteItemSchedulerLazy(instance, DoubleCheck.lazy(remoteItemSchedulerLazyProvider));
  }

  public static void injectGson(NotificationBroadcastReceiver instance, Lazy gson) {
    instance.gson = gson;
  }

  public static void injectRemoteItemSchedulerLazy(NotificationBroadcastReceiver instance,
      Lazy remoteItemSchedulerLazy) {
    instance.remoteItemSchedulerLazy = remoteItemSchedulerLazy;
  }
}
