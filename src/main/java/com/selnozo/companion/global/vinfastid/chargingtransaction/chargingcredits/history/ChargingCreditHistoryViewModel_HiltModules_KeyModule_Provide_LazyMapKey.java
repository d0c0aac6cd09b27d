/*
 * Gives the credit history view model's class name as a string key for the key set that Hilt's key
 * module provides.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingCreditHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingCreditHistoryViewModel keepFieldType;

  /**
   * The string must equal the binds module's key so both name the same view model.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history.ChargingCreditHistoryViewModel";
}
