/*
 * Declares the entry point that Hilt_PaymentMethodsFragment.inject casts the fragment component
 * to, so that injectFragment can fill PaymentMethodsFragment's injected members.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodsFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class,
})
public interface PaymentMethodsFragment_GeneratedInjector {
  void injectFragment(PaymentMethodsFragment fragment);
}
