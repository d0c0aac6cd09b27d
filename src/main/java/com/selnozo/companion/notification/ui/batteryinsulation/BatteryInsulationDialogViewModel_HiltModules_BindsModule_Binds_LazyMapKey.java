/*
 * Holds the fully qualified class name of the battery insulation dialog view model as a string map
 * key; it must stay equal to that class's real package and name.
 */
package com.selnozo.companion.notification.ui.batteryinsulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryInsulationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryInsulationDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.batteryinsulation.BatteryInsulationDialogViewModel";
}
