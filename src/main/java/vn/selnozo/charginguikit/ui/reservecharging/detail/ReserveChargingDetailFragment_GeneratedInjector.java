/*
 * Declares injectFragment, which Hilt_ReserveChargingDetailFragment.inject calls on the object
 * cast to this interface to fill a ReserveChargingDetailFragment's dependencies.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReserveChargingDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReserveChargingDetailFragment_GeneratedInjector {
  void injectFragment(ReserveChargingDetailFragment fragment);
}
