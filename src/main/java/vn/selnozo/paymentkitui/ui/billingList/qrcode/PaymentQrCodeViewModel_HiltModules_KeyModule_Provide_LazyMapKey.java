/*
 * Holds the fully qualified name of PaymentQrCodeViewModel as a string, marked
 * IdentifierNameString, as the key for KeyModule.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey extends Object {
  @KeepFieldType
  static PaymentQrCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingList.qrcode.PaymentQrCodeViewModel";
}
