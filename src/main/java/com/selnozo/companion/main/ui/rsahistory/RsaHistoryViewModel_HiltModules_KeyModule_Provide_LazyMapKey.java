/*
 * Holds the name of RsaHistoryViewModel for the key module as a public static string that is not
 * final and can be reassigned.
 */
package com.selnozo.companion.main.ui.rsahistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static RsaHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsahistory.RsaHistoryViewModel";
}
