package com.selnozo.companion.notification.ui.geofencing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class NotificationGeoFencingViewModel_Factory implements Factory<NotificationGeoFencingViewModel> {
  private Provider notificationManagerProvider;
  private Provider vehicleManagerProvider;
  private Provider buildConfigManagerProvider;
  private Provider errorManagerProvider;

  @Override
  public NotificationGeoFencingViewModel get() {
    // Each call builds a new view model from fresh provider values; raw providers are cast, so a
    // mismatched binding throws ClassCastException here.
    NotificationGeoFencingViewModel instance = newInstance((INotificationManager) notificationManagerProvider.get(), (IVehicleManager) vehicleManagerProvider.get(), (BuildConfigManager) buildConfigManagerProvider.get());
    // Set after construction, so the constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds without the error manager; callers must set it themselves.
   */
  public static NotificationGeoFencingViewModel newInstance(INotificationManager notificationManager,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new NotificationGeoFencingViewModel(notificationManager, vehicleManager, buildConfigManager);
  }
}
