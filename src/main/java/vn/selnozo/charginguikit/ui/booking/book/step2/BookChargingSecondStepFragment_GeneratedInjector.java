/*
 * Entry point installed in FragmentComponent that Hilt_BookChargingSecondStepFragment.inject casts
 * the component to, then calls with this fragment.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookChargingSecondStepFragment.class
)
@GeneratedEntryPoint
public interface BookChargingSecondStepFragment_GeneratedInjector {
  void injectBookChargingSecondStepFragment(
      BookChargingSecondStepFragment bookChargingSecondStepFragment);
}
