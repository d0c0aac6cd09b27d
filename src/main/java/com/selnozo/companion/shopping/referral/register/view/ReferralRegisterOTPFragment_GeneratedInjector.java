/*
 * Entry point in FragmentComponent that Hilt_ReferralRegisterOTPFragment.inject() casts the
 * fragment's component to, so the component can fill ReferralRegisterOTPFragment's fields.
 */
package com.selnozo.companion.shopping.referral.register.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReferralRegisterOTPFragment.class
)
public interface ReferralRegisterOTPFragment_GeneratedInjector {
  void injectReferralRegisterOTPFragment(ReferralRegisterOTPFragment referralRegisterOTPFragment);
}
