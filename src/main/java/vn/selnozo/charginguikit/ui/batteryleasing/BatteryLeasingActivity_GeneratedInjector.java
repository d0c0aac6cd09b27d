/*
 * Hilt entry point in the activity component that the Hilt base activity uses to fill the injected
 * fields of a BatteryLeasingActivity.
 */
package vn.selnozo.charginguikit.ui.batteryleasing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryLeasingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BatteryLeasingActivity_GeneratedInjector {
  void inject(BatteryLeasingActivity batteryLeasingActivity);
}
