/*
 * Declares the Hilt entry point in the activity component that fills the injectable fields of a
 * GLPaymentActivity instance.
 */
package com.selnozo.companion.global.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GLPaymentActivity_GeneratedInjector {
  void inject(GLPaymentActivity activity);
}
