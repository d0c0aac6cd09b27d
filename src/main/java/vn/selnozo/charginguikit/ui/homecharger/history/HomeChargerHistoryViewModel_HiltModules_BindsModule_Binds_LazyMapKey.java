/*
 * Holds the string that Hilt's lazy class-key map uses to find HomeChargerHistoryViewModel for the
 * binds module.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeChargerHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeChargerHistoryViewModel keepFieldType;

  /**
   * Must match the view model's full class name exactly, or the lookup misses it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.homecharger.history.HomeChargerHistoryViewModel";
}
