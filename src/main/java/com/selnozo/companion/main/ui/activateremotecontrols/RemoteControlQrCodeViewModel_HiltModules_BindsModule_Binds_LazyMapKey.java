/*
 * Holds the fully qualified class name of RemoteControlQrCodeViewModel in a single public static
 * string field for Dagger.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RemoteControlQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.main.ui.activateremotecontrols.RemoteControlQrCodeViewModel";
}
