/*
 * Holds the fully qualified class name of ActivateRemoteControlsViewModel in a single public
 * static string field for Dagger.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ActivateRemoteControlsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivateRemoteControlsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.activateremotecontrols.ActivateRemoteControlsViewModel";
}
