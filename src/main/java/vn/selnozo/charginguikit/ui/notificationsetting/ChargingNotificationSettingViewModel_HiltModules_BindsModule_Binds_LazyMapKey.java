/*
 * Holds the full class name of ChargingNotificationSettingViewModel as a string so its
 * binds-module map key can name that class.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingNotificationSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingNotificationSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.notificationsetting.ChargingNotificationSettingViewModel";
}
