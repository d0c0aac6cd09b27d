/*
 * Entry point installed in the fragment component. Hilt_ChargingBillDetailsFragment casts its
 * component to this type and passes itself to inject to fill ChargingBillDetailsFragment's fields.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingBillDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargingBillDetailsFragment_GeneratedInjector {
  void inject(ChargingBillDetailsFragment chargingBillDetailsFragment);
}
