/*
 * Entry point installed in the fragment component. Its one method injects a
 * TimePickerBottomSheetDialogFragment, and the Hilt base reaches it by casting the component to
 * this interface.
 */
package com.selnozo.companion.core.base.ui.widget.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimePickerBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimePickerBottomSheetDialogFragment_GeneratedInjector {
  void injectTimePickerFragment(TimePickerBottomSheetDialogFragment timePickerFragment);
}
