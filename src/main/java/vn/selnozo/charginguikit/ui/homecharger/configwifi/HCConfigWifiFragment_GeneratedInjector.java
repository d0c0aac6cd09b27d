/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the dependencies of an HCConfigWifiFragment instance.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HCConfigWifiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HCConfigWifiFragment_GeneratedInjector {
  void inject(HCConfigWifiFragment hCConfigWifiFragment);
}
