package com.selnozo.companion.notification.ui.hc.chargersuccess;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCTransactionDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHCChargerSuccessViewModel_Factory implements Factory<NotificationHCChargerSuccessViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<GetHCTransactionDetailUseCase> useCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationHCChargerSuccessViewModel get() {
    NotificationHCChargerSuccessViewModel instance = newInstance(notificationManagerProvider.get(), useCaseProvider.get());
    // The error manager is set only after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * This skips member injection, so the instance it returns has no error manager set.
   */
  public static NotificationHCChargerSuccessViewModel newInstance(
      INotificationManager notificationManager, GetHCTransactionDetailUseCase useCase) {
    return new NotificationHCChargerSuccessViewModel(notificationManager, useCase);
  }
}
