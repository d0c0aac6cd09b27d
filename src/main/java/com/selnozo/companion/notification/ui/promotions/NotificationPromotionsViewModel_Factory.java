package com.selnozo.companion.notification.ui.promotions;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPromotionsViewModel_Factory implements Factory<NotificationPromotionsViewModel> {
  private Provider<INotificationManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationPromotionsViewModel get() {
    // The constructor takes only the notification manager. The error manager is injected
    // afterwards, so it is not set while the constructor runs.
    NotificationPromotionsViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Does not inject the error manager; get() performs that step.
   */
  public static NotificationPromotionsViewModel newInstance(INotificationManager manager) {
    return new NotificationPromotionsViewModel(manager);
  }
}
