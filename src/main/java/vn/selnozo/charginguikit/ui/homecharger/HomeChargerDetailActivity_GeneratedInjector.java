/*
 * Entry point in the activity component. Hilt_HomeChargerDetailActivity casts its component to
 * this type to inject a HomeChargerDetailActivity.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeChargerDetailActivity_GeneratedInjector {
  void inject(HomeChargerDetailActivity activity);
}
