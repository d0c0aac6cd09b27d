/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_TimeFencingAddNewFragment casts its component to and calls once on attach to fill
 * TimeFencingAddNewFragment's members.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeFencingAddNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimeFencingAddNewFragment_GeneratedInjector {
  void injectTimeFencingAddNewFragment(TimeFencingAddNewFragment timeFencingAddNewFragment);
}
