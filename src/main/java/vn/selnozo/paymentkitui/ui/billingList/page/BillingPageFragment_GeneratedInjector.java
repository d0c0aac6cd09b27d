/*
 * Declares the Hilt entry point that the fragment component uses to inject a BillingPageFragment.
 * It is installed in FragmentComponent, so every fragment component exposes this method.
 */
package vn.selnozo.paymentkitui.ui.billingList.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface BillingPageFragment_GeneratedInjector {
  /**
   * Hilt_BillingPageFragment.inject() reaches this method after casting the component it looked
   * up.
   */
  void injectBillingPageFragment(BillingPageFragment billingPageFragment);
}
