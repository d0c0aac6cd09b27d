/*
 * Entry point for injecting the fragment. Hilt_TrackingRSAWebviewFragment.injectOnce casts the
 * fragment's component to this interface and calls injectFragment.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingRSAWebviewFragment.class
)
public interface TrackingRSAWebviewFragment_GeneratedInjector {
  void injectFragment(TrackingRSAWebviewFragment trackingRsaWebviewFragment);
}
