/*
 * Holds the string key that the key module gives AddNewHomeChargerViewMode in Hilt's lazy
 * class-key map.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddNewHomeChargerViewMode_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; only its declared type counts, linking class and key.
   */
  @KeepFieldType
  static AddNewHomeChargerViewMode keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.homecharger.addnew.AddNewHomeChargerViewMode";
}
