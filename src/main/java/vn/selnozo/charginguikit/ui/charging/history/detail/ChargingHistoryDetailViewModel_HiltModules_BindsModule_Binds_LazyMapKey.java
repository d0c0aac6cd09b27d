/*
 * Names ChargingHistoryDetailViewModel as a string map key, so the class need not be loaded for
 * lookup.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link ChargingHistoryDetailViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingHistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.history.detail.ChargingHistoryDetailViewModel";
}
