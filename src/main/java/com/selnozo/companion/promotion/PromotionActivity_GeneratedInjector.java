/*
 * Entry point installed in the activity component; Hilt_PromotionActivity casts its component to
 * this type and calls injectPromotionActivity to set the activity's fields.
 */
package com.selnozo.companion.promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PromotionActivity.class
)
public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
