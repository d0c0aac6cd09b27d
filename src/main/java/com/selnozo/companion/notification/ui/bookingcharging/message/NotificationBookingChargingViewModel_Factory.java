/*
 * Builds NotificationBookingChargingViewModel instances for Dagger. get() resolves all four
 * constructor dependencies at once: notification, vehicle, remote-config and build-config
 * managers. It constructs the view model through newInstance and then sets the error manager
 * inherited from BaseViewModel. Unlike the booking-history factory, nothing here is wrapped
 * lazily, so every dependency is obtained before the constructor runs. create is the static entry
 * the component graph uses to obtain this factory.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationBookingChargingViewModel_Factory implements Factory<NotificationBookingChargingViewModel> {
  // All five providers are kept unresolved and queried again on each get(), so the instance a view
  // model receives depends on each binding's own scope.
  private final Provider<INotificationManager> notificationManagerProvider;

  // Resolved eagerly in get(), in contrast to the history factory, which defers its vehicle
  // manager through DoubleCheck.lazy.
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  // Kept separate from the constructor arguments because the error manager is set as a field after
  // construction, not passed in.
  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationBookingChargingViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationBookingChargingViewModel get() {
    // Arguments are fetched left to right, so if an earlier provider throws, the later providers
    // are never called.
    NotificationBookingChargingViewModel instance = newInstance(notificationManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Set only after the constructor returns, so the view model's constructor and initializers
    // cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry point the component graph calls; it only stores the providers and resolves
  // nothing until get().
  public static NotificationBookingChargingViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationBookingChargingViewModel_Factory(notificationManagerProvider, vehicleManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Direct constructor call without the error-manager step; a caller that uses only this method
  // gets an instance with that field left unset.
  public static NotificationBookingChargingViewModel newInstance(
      INotificationManager notificationManager, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new NotificationBookingChargingViewModel(notificationManager, vehicleManager, remoteConfigManager, buildConfigManager);
  }
}
