/*
 * Declares the entry point Hilt installs in the fragment component, through which that component
 * fills the injected members of ChargingCreditPolicyBottomSheetFragment with one inject call.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingCreditPolicyBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargingCreditPolicyBottomSheetFragment_GeneratedInjector {
  void inject(ChargingCreditPolicyBottomSheetFragment chargingCreditPolicyBottomSheetFragment);
}
