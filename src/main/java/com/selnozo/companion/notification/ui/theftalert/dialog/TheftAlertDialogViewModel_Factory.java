/*
 * Builds TheftAlertDialogViewModel from eight dependencies: managers and a vehicle repository. The
 * constructor and create store one provider per dependency. Each get call asks every provider for
 * a fresh value and hands the results to newInstance, which calls the view model's constructor.
 * Because the providers are queried on every get, whether two view models share an instance
 * depends on how each provider is scoped, not on this class.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TheftAlertDialogViewModel_Factory implements Factory<TheftAlertDialogViewModel> {
   private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * Declared second but taken last by the constructor, create and newInstance. The constructor
   * assigns by name, so field order has no effect.
   */
  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

   private final Provider<IVehicleManager> vehicleManagerProvider;

   private final Provider<VehicleRepository> vehicleRepositoryProvider;

   private final Provider<HEREManager> hereManagerProvider;

   private final Provider<IRemoteControlManager> remoteControlManagerProvider;

   private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

   private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Every parameter has a different type, so passing providers in the wrong order fails to compile
   * rather than binding the wrong dependency.
   */
  public TheftAlertDialogViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

   @Override
   public TheftAlertDialogViewModel get() {
      // Queries providers in constructor order, theft-alert manager last. If any provider throws,
      // no view model is built.
      return newInstance(notificationManagerProvider.get(), vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), hereManagerProvider.get(), remoteControlManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), theftAlertManagerProvider.get());
   }

  /**
   * Wraps the constructor and caches nothing, so each call returns a new factory.
   */
  public static TheftAlertDialogViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    return new TheftAlertDialogViewModel_Factory(notificationManagerProvider, vehicleManagerProvider, vehicleRepositoryProvider, hereManagerProvider, remoteControlManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, theftAlertManagerProvider);
  }

   /**
    * Builds the view model directly from ready instances, bypassing the providers. get routes
    * through here, so both paths construct it the same way.
    */
   public static TheftAlertDialogViewModel newInstance(INotificationManager notificationManager,
       IVehicleManager vehicleManager, VehicleRepository vehicleRepository, HEREManager hereManager,
       IRemoteControlManager remoteControlManager, IRemoteConfigManager remoteConfigManager,
       BuildConfigManager buildConfigManager, ITheftAlertManager theftAlertManager) {
      return new TheftAlertDialogViewModel(notificationManager, vehicleManager, vehicleRepository, hereManager, remoteControlManager, remoteConfigManager, buildConfigManager, theftAlertManager);
   }
}
