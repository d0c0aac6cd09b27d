/*
 * Entry point on the fragment component that Hilt_SimpleChargingFragment.inject reaches by casting
 * the component, to fill SimpleChargingFragment's injected members.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleChargingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleChargingFragment_GeneratedInjector {
  void injectSimpleChargingFragment(SimpleChargingFragment simpleChargingFragment);
}
