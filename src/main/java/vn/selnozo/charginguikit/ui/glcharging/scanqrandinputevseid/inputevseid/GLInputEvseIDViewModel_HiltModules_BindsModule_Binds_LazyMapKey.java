/*
 * Holds the string that Hilt's lazy class-key map uses to find GLInputEvseIDViewModel for the
 * binds module.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLInputEvseIDViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLInputEvseIDViewModel keepFieldType;

  /**
   * Must match the view model's full class name exactly, or the map lookup misses it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid.GLInputEvseIDViewModel";
}
