/*
 * The key module's string key for SmartSocketScanQrCodeViewModel, written as its fully qualified
 * name.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link SmartSocketScanQrCodeViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class SmartSocketScanQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Moving or renaming the class without changing this string breaks the lookup keyed by it.
   */
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.smartsocket.SmartSocketScanQrCodeViewModel";
}
