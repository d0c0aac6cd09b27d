/*
 * Entry point in the fragment component that Hilt_MapFragment.inject casts the component to, so
 * that it can inject a MapFragment after the fragment is attached.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MapFragment.class
)
@GeneratedEntryPoint
public interface MapFragment_GeneratedInjector {
  void inject(MapFragment mapFragment);
}
