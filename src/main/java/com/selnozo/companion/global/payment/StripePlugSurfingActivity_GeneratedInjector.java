/*
 * Entry point installed in the activity component; Hilt_StripePlugSurfingActivity casts its
 * component to this type and calls inject once per activity.
 */
package com.selnozo.companion.global.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StripePlugSurfingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StripePlugSurfingActivity_GeneratedInjector {
  void inject(StripePlugSurfingActivity stripePlugSurfingActivity);
}
