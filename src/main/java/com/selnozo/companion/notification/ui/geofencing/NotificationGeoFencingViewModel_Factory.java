/*
 * Builds NotificationGeoFencingViewModel for Dagger. The constructor and create only store the
 * four providers, and nothing is resolved until get runs. get then pulls the notification, vehicle
 * and build-config managers, constructs the view model through newInstance, and afterwards sets
 * the error manager with BaseViewModel_MembersInjector. The order matters because the error
 * manager is not a constructor argument and can only be set on an instance that already exists.
 */
package com.selnozo.companion.notification.ui.geofencing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class NotificationGeoFencingViewModel_Factory implements Factory<NotificationGeoFencingViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;
  private final Provider<IVehicleManager> vehicleManagerProvider;
  private final Provider<BuildConfigManager> buildConfigManagerProvider;
  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationGeoFencingViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationGeoFencingViewModel get() {
    // Each get call builds a new view model. Whether the managers are shared between calls is
    // decided by their providers, not here.
    NotificationGeoFencingViewModel instance = newInstance(notificationManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationGeoFencingViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationGeoFencingViewModel_Factory(notificationManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Static, so an instance can be built from managers that are already resolved. The result has no
   * error manager until injectErrorManager is called on it.
   */
  public static NotificationGeoFencingViewModel newInstance(INotificationManager notificationManager,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new NotificationGeoFencingViewModel(notificationManager, vehicleManager, buildConfigManager);
  }
}
