/*
 * An entry point in the FragmentComponent. Its injectFragment fills the injected members of a
 * BillingFilterBottomSheetFragment, and the Hilt base bottom sheet calls it from inject().
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingFilterBottomSheetFragment_GeneratedInjector {
  void injectFragment(BillingFilterBottomSheetFragment billingFilterBottomSheetFragment);
}
