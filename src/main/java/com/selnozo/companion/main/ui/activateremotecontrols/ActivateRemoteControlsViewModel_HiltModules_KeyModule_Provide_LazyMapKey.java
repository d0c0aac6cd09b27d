/*
 * Holds the fully qualified class name of ActivateRemoteControlsViewModel in one public static
 * string, annotated IdentifierNameString.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ActivateRemoteControlsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ActivateRemoteControlsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.activateremotecontrols.ActivateRemoteControlsViewModel";
}
