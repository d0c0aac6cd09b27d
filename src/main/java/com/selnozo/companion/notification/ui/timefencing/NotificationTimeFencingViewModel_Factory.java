package com.selnozo.companion.notification.ui.timefencing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTimeFencingViewModel_Factory implements Factory<NotificationTimeFencingViewModel> {
  private Provider<INotificationManager> managerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Each call builds a new view model. The error manager is set after construction because it is
   * injected into the base view model, not passed to the constructor.
   */
  @Override
  public NotificationTimeFencingViewModel get() {
    NotificationTimeFencingViewModel instance = newInstance(managerProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without an error manager, so a direct caller has to inject one itself.
   */
  public static NotificationTimeFencingViewModel newInstance(INotificationManager manager,
      IVehicleManager vehicleManager) {
    return new NotificationTimeFencingViewModel(manager, vehicleManager);
  }
}
