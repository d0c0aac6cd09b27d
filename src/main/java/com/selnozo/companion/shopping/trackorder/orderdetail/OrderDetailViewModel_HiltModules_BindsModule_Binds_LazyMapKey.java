/*
 * Holds the fully qualified OrderDetailViewModel class name as a static string, used as the lazy
 * map key for the binds module.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.shopping.trackorder.orderdetail.OrderDetailViewModel";
}
