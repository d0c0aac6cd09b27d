/*
 * Names the charging credit detail view model class as a string key for Hilt's lazily keyed view
 * model map binding.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingCreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingCreditViewModel keepFieldType;

  /**
   * Because of the class annotation, the shrinker rewrites this string whenever the class is
   * renamed.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail.ChargingCreditViewModel";
}
