/*
 * Entry point installed in the fragment component; the component implements it, and
 * Hilt_GLPaymentMethodDetailsFragment casts its component to this type and calls injectFragment
 * with itself to fill the fragment's fields.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLPaymentMethodDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLPaymentMethodDetailsFragment_GeneratedInjector {
  void injectFragment(GLPaymentMethodDetailsFragment glPaymentMethodDetailsFragment);
}
