/*
 * Declares the Hilt entry point on the fragment component through which a ChargingCreditFragment
 * instance has its dependencies injected.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChargingCreditFragment.class
)
public interface ChargingCreditFragment_GeneratedInjector {
  void inject(ChargingCreditFragment chargingCreditFragment);
}
