/*
 * Declares the injection entry point that a fragment-scoped Hilt component exposes, through which
 * one BookChargingFirstStepFragment receives its field dependencies.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookChargingFirstStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookChargingFirstStepFragment_GeneratedInjector {
  void inject(BookChargingFirstStepFragment bookChargingFirstStepFragment);
}
