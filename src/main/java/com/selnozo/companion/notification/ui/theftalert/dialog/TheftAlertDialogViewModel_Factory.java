package com.selnozo.companion.notification.ui.theftalert.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TheftAlertDialogViewModel_Factory implements Factory<TheftAlertDialogViewModel> {
   private Provider<INotificationManager> notificationManagerProvider;

   private Provider<IVehicleManager> vehicleManagerProvider;

   private Provider<VehicleRepository> vehicleRepositoryProvider;

   private Provider<HEREManager> hereManagerProvider;

   private Provider<IRemoteControlManager> remoteControlManagerProvider;

   private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

   private Provider<BuildConfigManager> buildConfigManagerProvider;

   @Override
   public TheftAlertDialogViewModel get() {
      // Each call asks every provider once, in constructor order. It builds a new view model and
      // keeps no reference to it.
      return newInstance(notificationManagerProvider.get(), vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), hereManagerProvider.get(), remoteControlManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
   }

   /**
    * Parameter order must match the TheftAlertDialogViewModel constructor. A new dependency needs
    * a provider here, a matching get() in get(), and a parameter in the same position.
    */
   public static TheftAlertDialogViewModel newInstance(INotificationManager notificationManager,
       IVehicleManager vehicleManager, VehicleRepository vehicleRepository, HEREManager hereManager,
       IRemoteControlManager remoteControlManager, IRemoteConfigManager remoteConfigManager,
       BuildConfigManager buildConfigManager) {
      return new TheftAlertDialogViewModel(notificationManager, vehicleManager, vehicleRepository, hereManager, remoteControlManager, remoteConfigManager, buildConfigManager);
   }
}
