/*
 * Entry point in the fragment component that Hilt_TrackingFragment calls to inject a
 * TrackingFragment's fields.
 */
package com.selnozo.companion.map.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrackingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrackingFragment_GeneratedInjector {
    void injectTrackingFragment(TrackingFragment trackingFragment);
}
