/*
 * Builds NotificationTimeFencingViewModel instances for the dependency graph. get pulls a
 * notification manager and a vehicle manager from their providers for the constructor. It then
 * sets the error manager through the BaseViewModel members injector, so that field is filled only
 * after construction ends. create wraps the three providers, and newInstance constructs without
 * the field step.
 */
package com.selnozo.companion.notification.ui.timefencing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTimeFencingViewModel_Factory implements Factory<NotificationTimeFencingViewModel> {
  private final Provider<INotificationManager> managerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationTimeFencingViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationTimeFencingViewModel get() {
    // Every call asks each provider again, so whether managers are shared depends on how those
    // providers are scoped.
    NotificationTimeFencingViewModel instance = newInstance(managerProvider.get(), vehicleManagerProvider.get());
    // Runs after the constructor returns, so the constructor itself cannot see the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationTimeFencingViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationTimeFencingViewModel_Factory(managerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset; a caller using this directly gets a view model without it.
   */
  public static NotificationTimeFencingViewModel newInstance(INotificationManager manager,
      IVehicleManager vehicleManager) {
    return new NotificationTimeFencingViewModel(manager, vehicleManager);
  }
}
