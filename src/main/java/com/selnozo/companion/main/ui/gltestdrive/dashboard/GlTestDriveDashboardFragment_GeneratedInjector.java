/*
 * Declares the Hilt entry point in the fragment component through which the dashboard fragment
 * gets its dependencies injected.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GlTestDriveDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlTestDriveDashboardFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject(), after the component has been
   * fetched from the fragment itself.
   */
  void inject(GlTestDriveDashboardFragment glTestDriveDashboardFragment);
}
