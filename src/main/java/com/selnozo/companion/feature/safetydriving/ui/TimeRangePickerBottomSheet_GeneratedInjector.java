/*
 * Entry point installed in the fragment component. Through it, Hilt_TimeRangePickerBottomSheet's
 * own generated component injects a TimeRangePickerBottomSheet's members.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TimeRangePickerBottomSheet.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TimeRangePickerBottomSheet_GeneratedInjector {
  void inject(TimeRangePickerBottomSheet timeRangePickerBottomSheet);
}
