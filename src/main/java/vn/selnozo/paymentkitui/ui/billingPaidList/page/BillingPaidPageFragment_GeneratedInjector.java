/*
 * Entry point installed in FragmentComponent. Hilt_BillingPaidPageFragment.inject() casts its
 * component to this interface and calls the method once, passing itself as
 * BillingPaidPageFragment.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingPaidPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingPaidPageFragment_GeneratedInjector {
  void injectBillingPaidPageFragment(BillingPaidPageFragment billingPaidPageFragment);
}
