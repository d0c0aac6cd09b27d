/*
 * Declares the entry point Hilt_ChargingPointPageFragment.inject() casts to, passing the fragment
 * itself to injectChargingPointPageFragment so its fields get filled.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingPointPageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChargingPointPageFragment_GeneratedInjector {
  void injectChargingPointPageFragment(ChargingPointPageFragment chargingPointPageFragment);
}
