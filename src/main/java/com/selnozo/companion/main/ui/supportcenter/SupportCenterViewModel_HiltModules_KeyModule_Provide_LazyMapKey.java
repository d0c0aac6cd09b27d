/*
 * Holds the name of SupportCenterViewModel for the key module as a public static string that is
 * not final and may be reassigned.
 */
package com.selnozo.companion.main.ui.supportcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SupportCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static SupportCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.supportcenter.SupportCenterViewModel";
}
