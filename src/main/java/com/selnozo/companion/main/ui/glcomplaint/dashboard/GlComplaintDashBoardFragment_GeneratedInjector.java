/*
 * Entry point through which the fragment component injects a GlComplaintDashBoardFragment; the
 * Hilt base class casts its component to this interface.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlComplaintDashBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlComplaintDashBoardFragment_GeneratedInjector {
  /**
   * Called from Hilt_GlComplaintDashBoardFragment.inject(), whose injected flag limits this to one
   * call per fragment instance.
   */
  void inject(GlComplaintDashBoardFragment glComplaintDashBoardFragment);
}
