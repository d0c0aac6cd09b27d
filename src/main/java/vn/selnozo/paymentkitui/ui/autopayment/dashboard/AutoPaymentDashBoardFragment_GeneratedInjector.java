/*
 * Hilt entry point in the fragment component used to inject an AutoPaymentDashBoardFragment;
 * Hilt_AutoPaymentDashBoardFragment.inject casts the fragment's component to this interface and
 * calls injectFragment once.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPaymentDashBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPaymentDashBoardFragment_GeneratedInjector {
  void injectFragment(AutoPaymentDashBoardFragment autoPaymentDashBoardFragment);
}
