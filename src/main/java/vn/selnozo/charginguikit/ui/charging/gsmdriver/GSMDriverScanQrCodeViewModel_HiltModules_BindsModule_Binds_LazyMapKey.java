/*
 * Names GSMDriverScanQrCodeViewModel as a string map key, so the class need not be loaded for
 * lookup.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link GSMDriverScanQrCodeViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GSMDriverScanQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GSMDriverScanQrCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMDriverScanQrCodeViewModel";
}
