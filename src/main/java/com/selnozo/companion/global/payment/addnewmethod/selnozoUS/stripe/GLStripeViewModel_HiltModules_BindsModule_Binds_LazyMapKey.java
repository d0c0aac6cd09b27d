/*
 * Holds one class-name string that keys the GLStripeViewModel binding in a view model map.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLStripeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLStripeViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, including the stripe subpackage, since this
   * string alone identifies it.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe.GLStripeViewModel";
}
