/*
 * Hilt entry point, installed in the activity component, through which the Hilt base activity asks
 * that component to fill the injected fields of a BookChargingStationActivity.
 */
package vn.selnozo.charginguikit.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookChargingStationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookChargingStationActivity_GeneratedInjector {
  void inject(BookChargingStationActivity bookChargingStationActivity);
}
