/*
 * Holds the fully qualified class name of VehicleAccessoriesHomePageViewModel as a static string for its
 * key module. The string must match that class's package and name exactly to serve as its key.
 */
package com.selnozo.companion.shopping.accessories.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleAccessoriesHomePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleAccessoriesHomePageViewModel keepFieldType;

  /**
   * Fully qualified ViewModel class name used as a map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.shopping.accessories.homepage.VehicleAccessoriesHomePageViewModel";
}
