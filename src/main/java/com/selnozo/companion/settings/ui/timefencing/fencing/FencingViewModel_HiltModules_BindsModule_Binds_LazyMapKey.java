/*
 * Gives Hilt's Binds module the FencingViewModel class name as a string, used as the key in the
 * lazy view model map.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FencingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FencingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.timefencing.fencing.FencingViewModel";
}
