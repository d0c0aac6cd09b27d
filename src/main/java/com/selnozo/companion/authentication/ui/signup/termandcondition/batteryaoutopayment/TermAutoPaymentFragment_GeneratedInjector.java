/*
 * Entry point in the fragment component that takes a TermAutoPaymentFragment.
 * Hilt_TermAutoPaymentFragment casts its component to this interface and calls inject on first
 * attach.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermAutoPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TermAutoPaymentFragment_GeneratedInjector {
  void inject(TermAutoPaymentFragment termAutoPaymentFragment);
}
