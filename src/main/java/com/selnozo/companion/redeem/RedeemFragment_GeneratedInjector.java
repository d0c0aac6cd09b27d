/*
 * Declares the fragment-component entry point that Hilt_RedeemFragment.inject() casts the
 * component to, so it can inject RedeemFragment's fields.
 */
package com.selnozo.companion.redeem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemFragment_GeneratedInjector {
  /**
   * Receives the fragment through an unchecked cast of the base class's this, once per instance.
   */
  void injectRedeemFragment(RedeemFragment redeemFragment);
}
