/*
 * Entry point in the fragment component that Hilt_TimeFencingFragment.inject() casts to; its
 * single method injects members into a TimeFencingFragment.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TimeFencingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimeFencingFragment_GeneratedInjector {
  void injectTimeFencingFragment(TimeFencingFragment timeFencingFragment);
}
