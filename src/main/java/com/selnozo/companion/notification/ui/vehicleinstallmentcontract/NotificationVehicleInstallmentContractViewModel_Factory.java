/*
 * Builds NotificationVehicleInstallmentContractViewModel in two steps: constructor injection with
 * the notification manager, then field injection of the error manager that the base view model
 * declares. Every get call pulls fresh values from both providers and returns a new instance, so
 * any sharing depends on how the providers are scoped.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationVehicleInstallmentContractViewModel_Factory implements Factory<NotificationVehicleInstallmentContractViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationVehicleInstallmentContractViewModel_Factory(
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationVehicleInstallmentContractViewModel get() {
    NotificationVehicleInstallmentContractViewModel instance = newInstance(notificationManagerProvider.get());
    // The error manager is set only after the constructor returns, so code running inside the
    // constructor cannot use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationVehicleInstallmentContractViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationVehicleInstallmentContractViewModel_Factory(notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Static, so generated component code can construct the view model without a factory instance;
   * it sets no fields.
   */
  public static NotificationVehicleInstallmentContractViewModel newInstance(INotificationManager notificationManager) {
    return new NotificationVehicleInstallmentContractViewModel(notificationManager);
  }
}
