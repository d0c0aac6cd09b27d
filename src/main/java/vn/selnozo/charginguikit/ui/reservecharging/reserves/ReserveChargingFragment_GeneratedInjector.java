/*
 * Entry point installed in the fragment component, which
 * Hilt_ReserveChargingFragment.inject casts the component to before injecting a
 * ReserveChargingFragment's members.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReserveChargingFragment.class
)
@GeneratedEntryPoint
public interface ReserveChargingFragment_GeneratedInjector {
  void injectFragment(ReserveChargingFragment reserveChargingFragment);
}
