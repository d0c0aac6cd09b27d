/*
 * Holds the fully qualified class name of ActivateRemoteControlsOTPViewModel in a single public
 * static string field for Dagger's use.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ActivateRemoteControlsOTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivateRemoteControlsOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.activateremotecontrols.ActivateRemoteControlsOTPViewModel";
}
