/*
 * Entry point installed in the activity component. Hilt_SubscriptionPlanV2Activity casts that
 * component to this interface and calls injectActivity to fill the activity's dependencies.
 */
package com.selnozo.companion.feature.subscriptionplan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = com.selnozo.companion.feature.subscriptionplan.ui.SubscriptionPlanV2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionPlanV2Activity_GeneratedInjector {
  void injectActivity(
      com.selnozo.companion.feature.subscriptionplan.ui.SubscriptionPlanV2Activity subscriptionPlanV2Activity);
}
