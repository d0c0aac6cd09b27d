/*
 * Holds the name of SupportCenterViewModel in one public static field that is not final, so any
 * code can reassign it at run time.
 */
package com.selnozo.companion.main.ui.supportcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SupportCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static SupportCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.supportcenter.SupportCenterViewModel";
}
