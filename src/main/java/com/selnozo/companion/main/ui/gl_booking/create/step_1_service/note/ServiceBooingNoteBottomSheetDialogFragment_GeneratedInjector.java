/*
 * Declares the entry point through which the fragment component injects members into the note
 * bottom-sheet fragment.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceBooingNoteBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceBooingNoteBottomSheetDialogFragment_GeneratedInjector {
  /**
   * Called once per fragment, from injectIfNecessary.
   */
  void injectFragment(ServiceBooingNoteBottomSheetDialogFragment serviceBooingNoteBottomSheetDialogFragment);
}
