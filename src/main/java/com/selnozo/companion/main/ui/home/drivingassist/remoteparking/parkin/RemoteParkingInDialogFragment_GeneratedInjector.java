/*
 * Hilt entry point installed in FragmentComponent. Hilt_RemoteParkingInDialogFragment casts its
 * component to this type and calls inject to fill the fragment's members.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteParkingInDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteParkingInDialogFragment_GeneratedInjector {
  void inject(RemoteParkingInDialogFragment remoteParkingInDialogFragment);
}
