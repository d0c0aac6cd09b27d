/*
 * Holds the full class name of ChargingNotificationSettingViewModel as a string so its key-module
 * map key can name that class.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingNotificationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.charginguikit.ui.notificationsetting.ChargingNotificationSettingViewModel";
}
