/*
 * Entry point installed in the fragment component; the base class casts that component to this
 * interface and calls injectRedeemCartFragment to fill the fragment's members.
 */
package com.selnozo.companion.shopping.redeem.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemCartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemCartFragment_GeneratedInjector {
  void injectRedeemCartFragment(RedeemCartFragment redeemCartFragment);
}
