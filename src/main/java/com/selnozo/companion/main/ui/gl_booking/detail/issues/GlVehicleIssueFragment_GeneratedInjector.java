/*
 * Entry point installed in the fragment component; Hilt_GlVehicleIssueFragment.inject() casts the
 * component to this interface and calls its one method to fill the fragment's injected fields.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GlVehicleIssueFragment.class
)
@GeneratedEntryPoint
public interface GlVehicleIssueFragment_GeneratedInjector {
  void injectGlVehicleIssueFragment(GlVehicleIssueFragment glVehicleIssueFragment);
}
