package com.selnozo.companion.notification.ui.theftalert.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TheftAlertStoppedViewModel_Factory implements Factory<TheftAlertStoppedViewModel> {
   private Provider<HEREManager> hereManagerProvider;

   private Provider<INotificationManager> notificationManagerProvider;

   private Provider<IVehicleManager> vehicleManagerProvider;

   private Provider<BuildConfigManager> buildConfigManagerProvider;

   private Provider<IErrorManager> errorManagerProvider;

   @Override
   public TheftAlertStoppedViewModel get() {
      TheftAlertStoppedViewModel instance = newInstance(hereManagerProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
      // errorManager is assigned only after the constructor returns. The
      // TheftAlertStoppedViewModel constructor must not rely on it.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
      return instance;
   }

   /**
    * Calling newInstance directly skips the errorManager step, so the result has no error manager
    * until one is set.
    */
   public static TheftAlertStoppedViewModel newInstance(HEREManager hereManager,
       INotificationManager notificationManager, IVehicleManager vehicleManager,
       BuildConfigManager buildConfigManager) {
      return new TheftAlertStoppedViewModel(hereManager, notificationManager, vehicleManager, buildConfigManager);
   }
}
