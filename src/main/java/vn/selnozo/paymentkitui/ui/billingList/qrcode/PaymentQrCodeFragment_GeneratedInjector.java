/*
 * Entry-point interface installed in FragmentComponent. Hilt_PaymentQrCodeFragment casts the
 * object from K to this type and passes itself to inject.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentQrCodeFragment_GeneratedInjector {
  void inject(PaymentQrCodeFragment paymentQrCodeFragment);
}
