/*
 * Declares the entry point, installed in the fragment component, whose injectFragment fills
 * BatteryPaymentVerificationFragment's members; Hilt_BatteryPaymentVerificationFragment.inject
 * casts its component to this interface and calls it.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryPaymentVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryPaymentVerificationFragment_GeneratedInjector {
  void injectFragment(BatteryPaymentVerificationFragment fragment);
}
