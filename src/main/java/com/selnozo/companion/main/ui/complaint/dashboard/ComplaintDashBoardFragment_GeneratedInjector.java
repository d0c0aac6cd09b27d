/*
 * Declares the Hilt entry point for ComplaintDashBoardFragment. Hilt_ComplaintDashBoardFragment
 * casts its fragment component to this interface and calls inject on it once.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintDashBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintDashBoardFragment_GeneratedInjector {
  void inject(ComplaintDashBoardFragment complaintDashBoardFragment);
}
