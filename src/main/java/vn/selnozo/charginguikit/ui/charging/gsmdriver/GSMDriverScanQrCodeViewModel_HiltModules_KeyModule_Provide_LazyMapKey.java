/*
 * The key module's string key for GSMDriverScanQrCodeViewModel, written as its class name.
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
public final class GSMDriverScanQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GSMDriverScanQrCodeViewModel keepFieldType;

  /**
   * Renaming or moving the class without changing this string breaks the match for its entry.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMDriverScanQrCodeViewModel";
}
