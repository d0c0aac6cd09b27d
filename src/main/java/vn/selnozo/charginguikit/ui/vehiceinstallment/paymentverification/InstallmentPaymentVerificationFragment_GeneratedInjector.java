/*
 * Entry-point interface in the fragment component.
 * Hilt_InstallmentPaymentVerificationFragment.inject casts to it and passes the fragment here to
 * receive its injected members.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallmentPaymentVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InstallmentPaymentVerificationFragment_GeneratedInjector {
  void inject(InstallmentPaymentVerificationFragment installmentPaymentVerificationFragment);
}
