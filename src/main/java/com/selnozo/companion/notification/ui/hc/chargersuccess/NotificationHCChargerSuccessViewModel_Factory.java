/*
 * Creates NotificationHCChargerSuccessViewModel for Dagger from three providers: the notification
 * manager and use case go to the constructor, and the error manager is set afterwards through
 * BaseViewModel_MembersInjector. Each get() call asks every provider again and returns a new view
 * model. create only wraps the providers, while newInstance builds the object without the member
 * step.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCTransactionDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHCChargerSuccessViewModel_Factory implements Factory<NotificationHCChargerSuccessViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<GetHCTransactionDetailUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationHCChargerSuccessViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<GetHCTransactionDetailUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationHCChargerSuccessViewModel get() {
    NotificationHCChargerSuccessViewModel instance = newInstance(notificationManagerProvider.get(), useCaseProvider.get());
    // The error manager is set only after construction, so it is not yet available inside the view
    // model's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationHCChargerSuccessViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<GetHCTransactionDetailUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationHCChargerSuccessViewModel_Factory(notificationManagerProvider, useCaseProvider, errorManagerProvider);
  }

  /**
   * A view model from newInstance has no error manager until the caller injects one, as get()
   * does.
   */
  public static NotificationHCChargerSuccessViewModel newInstance(
      INotificationManager notificationManager, GetHCTransactionDetailUseCase useCase) {
    return new NotificationHCChargerSuccessViewModel(notificationManager, useCase);
  }
}
