/*
 * Holds the same class-name string as the binds-module key, keying the provide entry for
 * GLPaymentMethodViewModel.
 */
package com.selnozo.companion.global.payment.paymentMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLPaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLPaymentMethodViewModel keepFieldType;

  /**
   * The text must stay identical to its binds-module counterpart.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.payment.paymentMethod.GLPaymentMethodViewModel";
}
