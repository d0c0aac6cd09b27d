/*
 * Declares the Hilt entry point on the fragment component that injects dependencies into a
 * ChargingCreditHistoryFragment instance when the fragment is attached.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChargingCreditHistoryFragment.class
)
public interface ChargingCreditHistoryFragment_GeneratedInjector {
  void inject(ChargingCreditHistoryFragment chargingCreditHistoryFragment);
}
