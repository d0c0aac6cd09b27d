/*
 * Entry point in the fragment component with one injection method; Hilt_RoutineDetailsFragment
 * casts its component to this type and calls injectFragment the first time it attaches.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RoutineDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RoutineDetailsFragment_GeneratedInjector {
   void injectFragment(RoutineDetailsFragment fragment);
}
