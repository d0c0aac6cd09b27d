/*
 * Entry point installed in the FragmentComponent. Hilt_TrackingRSARequestFragment.inject casts the
 * fragment's component to this type to inject TrackingRSARequestFragment.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingRSARequestFragment.class
)
@GeneratedEntryPoint
public interface TrackingRSARequestFragment_GeneratedInjector {
  void inject(TrackingRSARequestFragment trackingRSARequestFragment);
}
