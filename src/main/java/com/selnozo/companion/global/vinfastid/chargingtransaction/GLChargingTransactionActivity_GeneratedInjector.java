/*
 * Declares the entry point that Hilt's activity component exposes, so
 * Hilt_GLChargingTransactionActivity can cast that component and pass the activity in for field
 * injection.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLChargingTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GLChargingTransactionActivity_GeneratedInjector {
  void inject(GLChargingTransactionActivity activity);
}
