/*
 * Declares the injection entry point that the fragment component implements.
 * Hilt_GlServicesFragment casts its component to this interface and calls its one method to fill a
 * GlServicesFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for injection into {@link GlServicesFragment}.
 */
@OriginatingElement(
    topLevelClass = GlServicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlServicesFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, because inject() in the base class sets its
   * injected flag before calling it.
   */
  void injectGlServicesFragment(GlServicesFragment glServicesFragment);
}
