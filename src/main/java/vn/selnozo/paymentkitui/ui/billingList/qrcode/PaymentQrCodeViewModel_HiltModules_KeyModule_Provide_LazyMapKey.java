/*
 * Holds the fully qualified name of PaymentQrCodeViewModel as a string, marked
 * IdentifierNameString, as the key for KeyModule.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PaymentQrCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey extends Object {
  public static String viewModelClassName = "vn.selnozo.paymentkitui.ui.billingList.qrcode.PaymentQrCodeViewModel";
}
