/*
 * Entry point installed in the fragment component; the fragment base class casts its component to
 * this interface and calls injectReferralHistoryFragment to set the fragment's injected members.
 */
package com.selnozo.companion.shopping.referral.history.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferralHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralHistoryFragment_GeneratedInjector {
  void injectReferralHistoryFragment(ReferralHistoryFragment referralHistoryFragment);
}
