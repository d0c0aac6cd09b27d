/*
 * Declares the Hilt entry point that the activity component uses to inject a
 * BillingSummaryActivity. It is installed in ActivityComponent, so every activity component
 * exposes this method.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface BillingSummaryActivity_GeneratedInjector {
  /**
   * Hilt_BillingSummaryActivity.inject() calls this once per activity.
   */
  void injectBillingSummaryActivity(BillingSummaryActivity billingSummaryActivity);
}
