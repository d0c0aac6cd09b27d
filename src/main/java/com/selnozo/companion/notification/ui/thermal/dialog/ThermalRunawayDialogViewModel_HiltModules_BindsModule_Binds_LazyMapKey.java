/*
 * Holds ThermalRunawayDialogViewModel's fully qualified class name as a lazy map key, marked so
 * shrinking tools treat the string as a class name.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ThermalRunawayDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ThermalRunawayDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.thermal.dialog.ThermalRunawayDialogViewModel";
}
