/*
 * Holds the notification view model's class name as a plain string, and @IdentifierNameString lets
 * a shrinker rewrite the string whenever that class gets renamed.
 */
package com.selnozo.companion.settings.ui.vehiclessetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VehiclesSettingNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehiclesSettingNotificationViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.vehiclessetting.VehiclesSettingNotificationViewModel";
}
