/*
 * Holds one static setter per injectable field of NotificationActivity; each takes the activity
 * and a dependency and assigns it directly to the matching field, so those fields must be
 * reachable from this package and cannot be private. No setter reads another field, so the
 * component's injector may call them in any order.
 */
package com.selnozo.companion.notification.ui;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {

  @Override
  public void injectMembers(NotificationActivity instance) {
  }

  /**
   * Assigns without a null check, so a null argument simply leaves the field null.
   */
  public static void injectUserManager(NotificationActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectVehicleRepository(NotificationActivity instance,
      VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }

  public static void injectVehicleManager(NotificationActivity instance,
      IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  public static void injectNotificationManager(NotificationActivity instance,
      INotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectLoginRepository(NotificationActivity instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * Overwrites any value already held; calling this twice keeps only the last build config manager
   * passed.
   */
  public static void injectBuildConfigManager(NotificationActivity instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
