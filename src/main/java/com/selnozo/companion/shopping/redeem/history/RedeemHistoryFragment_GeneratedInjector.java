/*
 * Entry point installed in the fragment component; casting the component to this interface lets
 * the fragment base call injectRedeemHistoryFragment and fill the fragment's members.
 */
package com.selnozo.companion.shopping.redeem.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemHistoryFragment_GeneratedInjector {
  void injectRedeemHistoryFragment(RedeemHistoryFragment redeemHistoryFragment);
}
