/*
 * Holds one class-name string that keys the USAddNewMethodViewModel binding in a view model map.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class USAddNewMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static USAddNewMethodViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since this string alone identifies it.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.payment.addnewmethod.selnozoUS.USAddNewMethodViewModel";
}
