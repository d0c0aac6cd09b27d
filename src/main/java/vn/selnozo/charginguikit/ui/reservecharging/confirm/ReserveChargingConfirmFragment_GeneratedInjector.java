/*
 * Declares injectFragment, which Hilt_ReserveChargingConfirmFragment.inject calls on the object
 * cast to this interface to fill a ReserveChargingConfirmFragment's dependencies.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReserveChargingConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReserveChargingConfirmFragment_GeneratedInjector {
  void injectFragment(ReserveChargingConfirmFragment fragment);
}
