/*
 * Holds the fully qualified class name of ActivateRemoteControlsOTPViewModel in one public static
 * string, annotated IdentifierNameString for Dagger.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ActivateRemoteControlsOTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ActivateRemoteControlsOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.activateremotecontrols.ActivateRemoteControlsOTPViewModel";
}
