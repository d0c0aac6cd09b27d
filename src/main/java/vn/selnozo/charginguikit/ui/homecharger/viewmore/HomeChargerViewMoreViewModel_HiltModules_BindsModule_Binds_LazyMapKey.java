/*
 * Holds the string that Hilt's lazy class-key map uses to find HomeChargerViewMoreViewModel for
 * the binds module.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeChargerViewMoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeChargerViewMoreViewModel keepFieldType;

  /**
   * Must match the view model's full class name exactly, or the lookup misses it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.homecharger.viewmore.HomeChargerViewMoreViewModel";
}
