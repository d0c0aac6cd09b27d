/*
 * Gives the same FotaVf89ViewModel name as a string, here keying the provide side of the map.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaVf89ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FotaVf89ViewModel keepFieldType;

  /**
   * Must match the other FotaVf89ViewModel key holder exactly, or the two map entries would not
   * pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.vf89.FotaVf89ViewModel";
}
