/*
 * Dagger entry point in the FragmentComponent: Hilt_GlComplaintFragment.inject casts the
 * fragment's component to this interface and calls inject to fill GlComplaintFragment's injected
 * members.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlComplaintFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface GlComplaintFragment_GeneratedInjector {
  void inject(GlComplaintFragment glComplaintFragment);
}
