/*
 * Map key for CarOrderViewModel: the string is its full class name, @IdentifierNameString lets a
 * shrinker rewrite it on rename, and @KeepFieldType keeps the class.
 */
package com.selnozo.companion.shopping.trackorder.carorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CarOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CarOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.carorder.CarOrderViewModel";
}
