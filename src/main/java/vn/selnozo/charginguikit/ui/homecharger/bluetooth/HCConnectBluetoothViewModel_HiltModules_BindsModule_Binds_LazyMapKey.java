/*
 * Holds the string that Hilt's lazy class-key map uses to find HCConnectBluetoothViewModel for the
 * binds module.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HCConnectBluetoothViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HCConnectBluetoothViewModel keepFieldType;

  /**
   * Must match the view model's full class name exactly, or the lookup misses it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.homecharger.bluetooth.HCConnectBluetoothViewModel";
}
