/*
 * Entry point, installed in FragmentComponent, whose inject method fills a
 * PaymentErrorDialogFragment's fields; Hilt_PaymentErrorDialogFragment calls it through the
 * fragment's component.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentErrorDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentErrorDialogFragment_GeneratedInjector {
  void inject(PaymentErrorDialogFragment paymentErrorDialogFragment);
}
