/*
 * Gives the same FotaErrorCommonViewModel name as a string, here keying the provide side of the
 * map.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaErrorCommonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FotaErrorCommonViewModel keepFieldType;

  /**
   * Must match the other FotaErrorCommonViewModel key holder exactly, or the two map entries would
   * not pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.errorpopup.FotaErrorCommonViewModel";
}
