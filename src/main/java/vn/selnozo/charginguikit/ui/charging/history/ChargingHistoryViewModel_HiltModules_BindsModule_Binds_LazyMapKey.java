/*
 * A string map key naming ChargingHistoryViewModel, so it can be used without loading the class.
 */
package vn.selnozo.charginguikit.ui.charging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link ChargingHistoryViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.history.ChargingHistoryViewModel";
}
