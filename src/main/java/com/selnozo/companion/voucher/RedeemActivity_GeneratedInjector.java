/*
 * Entry point installed in the activity component. Hilt_RedeemActivity casts the component to this
 * interface and calls its single method to inject a RedeemActivity.
 */
package com.selnozo.companion.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RedeemActivity_GeneratedInjector {
  void injectRedeemActivity(RedeemActivity redeemActivity);
}
