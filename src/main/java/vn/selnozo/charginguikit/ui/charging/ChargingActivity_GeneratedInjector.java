/*
 * Entry point installed in the activity component; Hilt_ChargingActivity calls its inject method
 * to fill ChargingActivity's fields.
 */
package vn.selnozo.charginguikit.ui.charging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChargingActivity_GeneratedInjector {
  void inject(ChargingActivity chargingActivity);
}
