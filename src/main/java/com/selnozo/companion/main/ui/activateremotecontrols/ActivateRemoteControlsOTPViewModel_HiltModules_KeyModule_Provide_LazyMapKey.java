/*
 * Holds the fully qualified class name of ActivateRemoteControlsOTPViewModel in one public static
 * string, annotated IdentifierNameString for Dagger.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActivateRemoteControlsOTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.main.ui.activateremotecontrols.ActivateRemoteControlsOTPViewModel";
}
