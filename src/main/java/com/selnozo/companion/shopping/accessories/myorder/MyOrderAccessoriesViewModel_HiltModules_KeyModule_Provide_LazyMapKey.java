/*
 * Holds the fully qualified class name of MyOrderAccessoriesViewModel as a static string for its
 * key module. The string must match that class's package and name exactly to serve as its key.
 */
package com.selnozo.companion.shopping.accessories.myorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderAccessoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyOrderAccessoriesViewModel keepFieldType;

  /**
   * Fully qualified ViewModel class name used as a map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.shopping.accessories.myorder.MyOrderAccessoriesViewModel";
}
