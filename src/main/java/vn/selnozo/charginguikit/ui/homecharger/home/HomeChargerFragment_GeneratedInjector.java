/*
 * Entry point installed in FragmentComponent. Hilt_HomeChargerFragment.inject casts the fragment's
 * component to this type to fill HomeChargerFragment's injected fields.
 */
package vn.selnozo.charginguikit.ui.homecharger.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeChargerFragment_GeneratedInjector {
  void injectHomeFragment(HomeChargerFragment homeChargerFragment);
}
