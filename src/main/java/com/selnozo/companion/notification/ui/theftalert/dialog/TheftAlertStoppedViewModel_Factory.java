/*
 * Builds TheftAlertStoppedViewModel in two steps. First, newInstance passes four dependencies to
 * the constructor. Then get assigns the error manager through BaseViewModel_MembersInjector. Every
 * get queries all five providers again, so any sharing of instances depends on their scoping.
 * create only wraps the constructor.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TheftAlertStoppedViewModel_Factory implements Factory<TheftAlertStoppedViewModel> {
   private final Provider<HEREManager> hereManagerProvider;

   private final Provider<INotificationManager> notificationManagerProvider;

   private final Provider<IVehicleManager> vehicleManagerProvider;

   private final Provider<BuildConfigManager> buildConfigManagerProvider;

   /**
    * Never passed to the constructor; it is used only after construction, in get.
    */
   private final Provider<IErrorManager> errorManagerProvider;

  public TheftAlertStoppedViewModel_Factory(Provider<HEREManager> hereManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.hereManagerProvider = hereManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

   @Override
   public TheftAlertStoppedViewModel get() {
      // Anything the constructor does runs before the error manager is assigned on the next line.
      TheftAlertStoppedViewModel instance = newInstance(hereManagerProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
      // Without this step, as when newInstance is called alone, the error manager stays
      // unassigned.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
      return instance;
   }

  public static TheftAlertStoppedViewModel_Factory create(Provider<HEREManager> hereManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TheftAlertStoppedViewModel_Factory(hereManagerProvider, notificationManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

   /**
    * Unlike get, this does not set the error manager, so a direct caller must supply it
    * separately.
    */
   public static TheftAlertStoppedViewModel newInstance(HEREManager hereManager,
       INotificationManager notificationManager, IVehicleManager vehicleManager,
       BuildConfigManager buildConfigManager) {
      return new TheftAlertStoppedViewModel(hereManager, notificationManager, vehicleManager, buildConfigManager);
   }
}
