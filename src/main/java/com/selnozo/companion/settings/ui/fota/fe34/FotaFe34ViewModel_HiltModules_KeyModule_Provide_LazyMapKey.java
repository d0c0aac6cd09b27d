/*
 * Gives the same FotaFe34ViewModel name as a string, here keying the provide side of the map.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaFe34ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FotaFe34ViewModel keepFieldType;

  /**
   * Must match the other FotaFe34ViewModel key holder exactly, or the two map entries would not
   * pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.fe34.FotaFe34ViewModel";
}
