/*
 * Entry point in the fragment component that Hilt_FindMyCarFragment.inject casts the component to,
 * so that it can inject a FindMyCarFragment once the fragment is attached.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FindMyCarFragment.class
)
@GeneratedEntryPoint
public interface FindMyCarFragment_GeneratedInjector {
  void inject(FindMyCarFragment findMyCarFragment);
}
