package com.selnozo.companion.notification.ui.theftalert.detail;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheftAlertDetailViewModel_Factory implements Factory<TheftAlertDetailViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public TheftAlertDetailViewModel get() {
    // Arguments follow newInstance's parameter order, and each provider is asked exactly once per
    // get().
    TheftAlertDetailViewModel instance = newInstance(notificationManagerProvider.get(), hereManagerProvider.get(), remoteControlManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager arrives only after construction; it is not a constructor parameter.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Callers building the view model through this method must set the error manager themselves.
   */
  public static TheftAlertDetailViewModel newInstance(INotificationManager notificationManager,
      HEREManager hereManager, IRemoteControlManager remoteControlManager,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager) {
    return new TheftAlertDetailViewModel(notificationManager, hereManager, remoteControlManager, vehicleManager, remoteConfigManager, buildConfigManager);
  }
}
