/*
 * Entry-point interface installed in ActivityComponent. Hilt_PaymentQrCodeActivity casts the
 * object from K to this type and passes itself to inject.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentQrCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentQrCodeActivity_GeneratedInjector {
  void inject(PaymentQrCodeActivity paymentQrCodeActivity);
}
