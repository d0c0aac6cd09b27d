/*
 * Holds the fully qualified OrderDetailViewModel class name as a static string, used as the lazy
 * map key for the binds module.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.orderdetail.OrderDetailViewModel";
}
