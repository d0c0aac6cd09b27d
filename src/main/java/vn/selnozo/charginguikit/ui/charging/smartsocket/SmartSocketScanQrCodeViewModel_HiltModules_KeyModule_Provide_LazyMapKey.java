/*
 * The key module's string key for SmartSocketScanQrCodeViewModel, written as its fully qualified
 * name.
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
public final class SmartSocketScanQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SmartSocketScanQrCodeViewModel keepFieldType;

  /**
   * Moving or renaming the class without changing this string breaks the lookup keyed by it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.smartsocket.SmartSocketScanQrCodeViewModel";
}
