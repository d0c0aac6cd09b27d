/*
 * Stores the target detail view model's fully qualified class name as a public static string, the
 * key naming that class for its binds entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingTargetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingTargetDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.dashboard.ChargingTargetDetailViewModel";
}
