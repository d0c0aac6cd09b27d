/*
 * Keeps the SelectAddressViewModel class name as a plain string, so the key module can key its map
 * entry without referencing the class.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.SelectAddressViewModel";
}
