/*
 * Entry point in FragmentComponent that Hilt_ReferralMainFragment.inject() casts the fragment's
 * component to, so the component can fill ReferralMainFragment's fields.
 */
package com.selnozo.companion.shopping.referral.main.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReferralMainFragment.class
)
public interface ReferralMainFragment_GeneratedInjector {
  void injectReferralMainFragment(ReferralMainFragment referralMainFragment);
}
