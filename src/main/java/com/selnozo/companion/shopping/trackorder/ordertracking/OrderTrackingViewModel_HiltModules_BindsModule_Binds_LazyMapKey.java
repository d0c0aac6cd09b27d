/*
 * Holds the fully qualified OrderTrackingViewModel class name as a static string, used as the lazy
 * map key for the binds module.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.OrderTrackingViewModel";
}
