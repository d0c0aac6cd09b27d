/*
 * Entry point in the activity component through which Hilt_HomeChargerConnectActivity injects a
 * HomeChargerConnectActivity instance.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerConnectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeChargerConnectActivity_GeneratedInjector {
  void inject(HomeChargerConnectActivity activity);
}
