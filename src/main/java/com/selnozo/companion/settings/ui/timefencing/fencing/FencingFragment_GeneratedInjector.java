/*
 * Declares the entry point, installed in the fragment component, that Hilt_FencingFragment calls
 * on attach to inject FencingFragment's members.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FencingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FencingFragment_GeneratedInjector {
  void injectFencingFragment(FencingFragment fencingFragment);
}
