/*
 * Names GSMDriverScanQrCodeViewModel as a string map key, so the class need not be loaded for
 * lookup.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link GSMDriverScanQrCodeViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GSMDriverScanQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMDriverScanQrCodeViewModel";
}
