/*
 * Gives the charging credit view model's class name as a string key for the key set that Hilt's
 * key module provides.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingCreditViewModel keepFieldType;

  /**
   * The string must equal the binds module's key so both name the same view model.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail.ChargingCreditViewModel";
}
