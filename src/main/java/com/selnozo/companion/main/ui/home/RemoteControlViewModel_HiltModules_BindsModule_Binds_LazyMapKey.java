/*
 * Holds the fully qualified name of RemoteControlViewModel as Hilt's lazy class-key map string,
 * plus an unassigned field of that type that keeps the class through shrinking.
 */
package com.selnozo.companion.main.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RemoteControlViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.home.RemoteControlViewModel";
}
