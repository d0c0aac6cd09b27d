/*
 * Hilt entry point, installed in the activity component, through which an AutoPaymentActivity
 * receives its injected members; Hilt_AutoPaymentActivity casts its component to this interface
 * and calls injectActivity.
 */
package vn.selnozo.paymentkitui.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoPaymentActivity_GeneratedInjector {
  void injectActivity(AutoPaymentActivity autoPaymentActivity);
}
