/*
 * Entry point in the fragment component. Hilt_RemoteParkingOutTypeFragment casts its component to
 * this type and calls injectFragment to set RemoteParkingOutTypeFragment's injected fields.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RemoteParkingOutTypeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteParkingOutTypeFragment_GeneratedInjector {
  void injectFragment(RemoteParkingOutTypeFragment fragment);
}
