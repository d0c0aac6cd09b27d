/*
 * Declares the Hilt entry point that the activity component exposes, so that the component can
 * inject dependencies into a ChargingCreditActivity instance.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChargingCreditActivity.class
)
public interface ChargingCreditActivity_GeneratedInjector {
  void inject(ChargingCreditActivity chargingCreditActivity);
}
