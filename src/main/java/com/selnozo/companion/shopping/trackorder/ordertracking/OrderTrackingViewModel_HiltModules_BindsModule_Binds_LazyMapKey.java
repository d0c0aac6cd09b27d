/*
 * Holds the fully qualified OrderTrackingViewModel class name as a static string, used as the lazy
 * map key for the binds module.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.shopping.trackorder.ordertracking.OrderTrackingViewModel";
}
