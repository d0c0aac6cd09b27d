/*
 * Gives Dagger's lazy ViewModel map the key for PaymentViewModel as a class-name string; the
 * annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.processing.payment.PaymentViewModel";
}
