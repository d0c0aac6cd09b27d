/*
 * Entry point installed in the fragment component. Hilt_HomeChargerAboutFragment casts its
 * component to this interface and injects the fragment through it.
 */
package vn.selnozo.charginguikit.ui.homecharger.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeChargerAboutFragment_GeneratedInjector {
  void inject(HomeChargerAboutFragment fragment);
}
