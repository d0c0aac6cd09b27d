/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a PaymentActivity.
 */
package vn.selnozo.paymentkitui.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PaymentActivity_GeneratedInjector {
  void inject(PaymentActivity paymentActivity);
}
