package com.selnozo.companion.notification.ui.theftalert.message;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a fresh view model, calling each of the seven providers once.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheftAlertDetailMessageViewModel_Factory implements Factory<TheftAlertDetailMessageViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public TheftAlertDetailMessageViewModel get() {
    // Java evaluates arguments left to right, so providers run in this order.
    TheftAlertDetailMessageViewModel instance = newInstance(notificationManagerProvider.get(), hereManagerProvider.get(), remoteControlManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Injected after construction, so the constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Positional: the six arguments go to the constructor in this same order.
  public static TheftAlertDetailMessageViewModel newInstance(
      INotificationManager notificationManager, HEREManager hereManager,
      IRemoteControlManager remoteControlManager, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new TheftAlertDetailMessageViewModel(notificationManager, hereManager, remoteControlManager, vehicleManager, remoteConfigManager, buildConfigManager);
  }
}
