/*
 * Holds the fully qualified SelectAddressViewModel class name as a static string, which the binds
 * module uses as its lazy map key, not a class literal.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.SelectAddressViewModel";
}
