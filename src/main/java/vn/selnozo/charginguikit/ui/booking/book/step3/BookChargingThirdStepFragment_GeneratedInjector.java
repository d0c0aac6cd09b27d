/*
 * Declares the fragment-component entry point that fills in a BookChargingThirdStepFragment's
 * members; Hilt_BookChargingThirdStepFragment.inject casts the component to this interface and
 * calls inject once per fragment.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookChargingThirdStepFragment.class
)
public interface BookChargingThirdStepFragment_GeneratedInjector {
  void inject(BookChargingThirdStepFragment bookChargingThirdStepFragment);
}
