package com.selnozo.companion.notification.ui.gl;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationGLViewModel_Factory implements Factory<NotificationGLViewModel> {
  private Provider notificationManagerProvider;
  private Provider remoteConfigManagerProvider;
  private Provider errorManagerProvider;

  @Override
  public NotificationGLViewModel get() {
    // A new view model per call; providers are raw, so a binding of the wrong type throws
    // ClassCastException here.
    NotificationGLViewModel instance = newInstance((INotificationManager) notificationManagerProvider.get(), (IRemoteConfigManager) remoteConfigManagerProvider.get());
    // Set after the constructor returns, so it is not available during construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset; callers must inject it.
   */
  public static NotificationGLViewModel newInstance(INotificationManager notificationManager,
      IRemoteConfigManager remoteConfigManager) {
    return new NotificationGLViewModel(notificationManager, remoteConfigManager);
  }
}
