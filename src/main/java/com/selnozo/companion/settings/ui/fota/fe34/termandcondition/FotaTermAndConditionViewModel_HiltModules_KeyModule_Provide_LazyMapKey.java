/*
 * Gives the same FotaTermAndConditionViewModel name as a string, here serving as the key on the
 * provide side of the map.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaTermAndConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FotaTermAndConditionViewModel keepFieldType;

  /**
   * Must match the other key holder for this ViewModel letter for letter, or the two map entries
   * would no longer pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.fe34.termandcondition.FotaTermAndConditionViewModel";
}
