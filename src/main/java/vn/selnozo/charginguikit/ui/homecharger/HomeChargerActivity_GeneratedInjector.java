/*
 * Entry point installed in the activity component. Hilt_HomeChargerActivity casts its component to
 * this interface and calls inject with the activity.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeChargerActivity_GeneratedInjector {
  void inject(HomeChargerActivity activity);
}
