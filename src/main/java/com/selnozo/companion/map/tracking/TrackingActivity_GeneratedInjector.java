/*
 * Entry point in the activity component that Hilt_TrackingActivity calls to inject a
 * TrackingActivity's fields.
 */
package com.selnozo.companion.map.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrackingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrackingActivity_GeneratedInjector {
    void injectTrackingActivity(TrackingActivity trackingActivity);
}
