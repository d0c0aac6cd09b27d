/*
 * Injection entry point installed in the fragment component. Hilt_UseLocationInfoBottomSheet casts
 * its generatedComponent() to this type to fill a UseLocationInfoBottomSheet.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for injection into {@link UseLocationInfoBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = UseLocationInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UseLocationInfoBottomSheet_GeneratedInjector {
  /**
   * Called from injectIfNeeded() at most once per sheet instance, guarded by its injected flag.
   */
  void injectUseLocationInfoBottomSheet(UseLocationInfoBottomSheet useLocationInfoBottomSheet);
}
