/*
 * A string map key naming SmartSocketScanQrCodeViewModel, so the class need not be loaded to match
 * its entry.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link SmartSocketScanQrCodeViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class SmartSocketScanQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SmartSocketScanQrCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.smartsocket.SmartSocketScanQrCodeViewModel";
}
