/*
 * Holds one class-name string that keys the GLSelectStateViewModel binding in a view model map.
 */
package com.selnozo.companion.global.payment.billingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLSelectStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLSelectStateViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since this string alone identifies it.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.payment.billingaddress.GLSelectStateViewModel";
}
