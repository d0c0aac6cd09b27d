/*
 * Hilt entry point installed in FragmentComponent; Hilt_RemoteSelectionBottomSheet casts its
 * generatedComponent() to this interface and calls inject once, from onAttach.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RemoteSelectionBottomSheet.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RemoteSelectionBottomSheet_GeneratedInjector {
  void inject(RemoteSelectionBottomSheet remoteSelectionBottomSheet);
}
