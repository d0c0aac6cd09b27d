/*
 * Entry point in the fragment component that Hilt_ServiceStepFragment.inject uses to fill in the
 * dependencies of a ServiceStepFragment.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ServiceStepFragment.class
)
public interface ServiceStepFragment_GeneratedInjector {
  void injectFragment(ServiceStepFragment fragment);
}
