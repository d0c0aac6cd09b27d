/*
 * An entry point in the FragmentComponent. Its injectFragment fills the injected members of a
 * BillingFeeChangePackageFragment, and the Hilt base fragment calls it from inject().
 */
package vn.selnozo.paymentkitui.ui.billingList.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingFeeChangePackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingFeeChangePackageFragment_GeneratedInjector {
  void injectFragment(BillingFeeChangePackageFragment billingFeeChangePackageFragment);
}
