/*
 * Entry point in the fragment component whose inject method performs field injection on
 * HomeChargerViewMoreFragment. The Hilt_ base class calls it once from onAttach.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerViewMoreFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeChargerViewMoreFragment_GeneratedInjector {
  void inject(HomeChargerViewMoreFragment homeChargerViewMoreFragment);
}
