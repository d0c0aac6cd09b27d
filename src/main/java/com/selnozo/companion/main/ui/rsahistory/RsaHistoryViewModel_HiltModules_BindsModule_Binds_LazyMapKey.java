/*
 * Holds the name of RsaHistoryViewModel in one public static field that is not final, so any code
 * can reassign it at run time.
 */
package com.selnozo.companion.main.ui.rsahistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static RsaHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsahistory.RsaHistoryViewModel";
}
