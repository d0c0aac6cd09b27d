/*
 * Declares the Hilt entry point installed in the activity component, through which that component
 * fills the injectable fields of a GLSelectChargePointActivity instance.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLSelectChargePointActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GLSelectChargePointActivity_GeneratedInjector {
  void inject(GLSelectChargePointActivity activity);
}
