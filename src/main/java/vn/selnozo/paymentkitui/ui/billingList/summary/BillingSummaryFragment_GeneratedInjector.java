/*
 * Declares the Hilt entry point that the fragment component uses to inject a
 * BillingSummaryFragment. It is installed in FragmentComponent, which the fragment reaches during
 * onAttach.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface BillingSummaryFragment_GeneratedInjector {
  /**
   * Hilt_BillingSummaryFragment.inject() reaches this method after casting the component it looked
   * up.
   */
  void injectBillingSummaryFragment(BillingSummaryFragment billingSummaryFragment);
}
