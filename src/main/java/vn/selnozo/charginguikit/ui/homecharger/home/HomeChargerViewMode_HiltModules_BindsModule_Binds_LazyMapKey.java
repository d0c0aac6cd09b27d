/*
 * Holds the string that Hilt's lazy class-key map uses to find HomeChargerViewMode for the binds
 * module.
 */
package vn.selnozo.charginguikit.ui.homecharger.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeChargerViewMode_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeChargerViewMode keepFieldType;

  /**
   * Must match the full class name exactly, or the lookup misses it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.homecharger.home.HomeChargerViewMode";
}
