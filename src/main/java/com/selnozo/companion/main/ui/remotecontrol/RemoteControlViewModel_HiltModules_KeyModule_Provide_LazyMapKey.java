/*
 * Stores the same RemoteControlViewModel class name as the binds key, marked so a shrinker keeps
 * the string matching the class's final name.
 */
package com.selnozo.companion.main.ui.remotecontrol;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RemoteControlViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.remotecontrol.RemoteControlViewModel";
}
