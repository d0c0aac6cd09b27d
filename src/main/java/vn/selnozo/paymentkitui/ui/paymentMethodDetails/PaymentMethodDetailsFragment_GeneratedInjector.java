/*
 * Declares the entry point that Hilt_PaymentMethodDetailsFragment.inject casts the fragment
 * component to, so that injectFragment can fill the PaymentMethodDetailsFragment's injected
 * members.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class,
})
public interface PaymentMethodDetailsFragment_GeneratedInjector {
  void injectFragment(PaymentMethodDetailsFragment fragment);
}
