package com.selnozo.companion.map.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface TrackingFragment_GeneratedInjector {
    /**
     * The fragment's component is cast to this interface to fill TrackingFragment's fields.
     */
    void injectTrackingFragment(TrackingFragment trackingFragment);
}
