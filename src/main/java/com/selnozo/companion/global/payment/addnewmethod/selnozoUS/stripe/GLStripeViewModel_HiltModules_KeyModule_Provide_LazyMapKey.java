/*
 * Holds the same class-name string as the binds-module key, keying the key module's provide entry
 * for GLStripeViewModel.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLStripeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLStripeViewModel keepFieldType;

  /**
   * The text must stay identical to its binds-module counterpart.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe.GLStripeViewModel";
}
