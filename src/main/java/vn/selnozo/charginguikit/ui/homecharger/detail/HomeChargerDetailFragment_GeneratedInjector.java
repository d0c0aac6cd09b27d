/*
 * Hilt entry point installed in the fragment component; its inject method is what
 * Hilt_HomeChargerDetailFragment calls to fill a HomeChargerDetailFragment's dependencies.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeChargerDetailFragment_GeneratedInjector {
  void inject(HomeChargerDetailFragment homeChargerDetailFragment);
}
