/*
 * The key module's string key for GSMDriverScanQrCodeViewModel, written as its class name.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link GSMDriverScanQrCodeViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GSMDriverScanQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Renaming or moving the class without changing this string breaks the match for its entry.
   */
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMDriverScanQrCodeViewModel";
}
