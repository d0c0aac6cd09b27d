/*
 * Entry point installed in the fragment component; inject with a LaunchingFragment fills that
 * fragment's injectable members from the component.
 */
package com.selnozo.companion.launching.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LaunchingFragment_GeneratedInjector {
  void inject(LaunchingFragment launchingFragment);
}
