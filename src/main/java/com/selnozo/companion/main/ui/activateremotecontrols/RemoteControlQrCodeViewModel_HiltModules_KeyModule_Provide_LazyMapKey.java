/*
 * Holds the fully qualified class name of RemoteControlQrCodeViewModel in one public static
 * string, annotated IdentifierNameString.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteControlQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RemoteControlQrCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.activateremotecontrols.RemoteControlQrCodeViewModel";
}
