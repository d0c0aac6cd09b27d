package com.selnozo.companion.notification.ui.bookingcharging.message;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the view model from four constructor dependencies, then sets the error manager, which the
 * constructor does not take.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationBookingChargingViewModel_Factory implements Factory<NotificationBookingChargingViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationBookingChargingViewModel get() {
    // Every provider's get runs on each call; whether that yields a fresh object depends on each
    // binding's scope.
    NotificationBookingChargingViewModel instance = newInstance(notificationManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Must come after construction, since it writes into the finished instance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationBookingChargingViewModel newInstance(
      INotificationManager notificationManager, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new NotificationBookingChargingViewModel(notificationManager, vehicleManager, remoteConfigManager, buildConfigManager);
  }
}
