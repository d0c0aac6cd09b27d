/*
 * FragmentComponent entry point that Hilt_PaymentPendingFragment casts its component to, so
 * inject() can fill in PaymentPendingFragment's fields on attach.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentPendingFragment.class
)
public interface PaymentPendingFragment_GeneratedInjector {
  void inject(PaymentPendingFragment paymentPendingFragment);
}
