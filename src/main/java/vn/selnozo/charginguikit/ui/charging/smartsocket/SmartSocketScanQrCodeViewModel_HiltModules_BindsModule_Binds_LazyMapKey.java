/*
 * A string map key naming SmartSocketScanQrCodeViewModel, so the class need not be loaded to match
 * its entry.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link SmartSocketScanQrCodeViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class SmartSocketScanQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.smartsocket.SmartSocketScanQrCodeViewModel";
}
