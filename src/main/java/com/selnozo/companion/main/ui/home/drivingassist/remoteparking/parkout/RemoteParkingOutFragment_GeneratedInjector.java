/*
 * Entry point installed in the fragment component. Hilt_RemoteParkingOutFragment casts its
 * component to this interface and calls injectFragment to fill RemoteParkingOutFragment's fields.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RemoteParkingOutFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteParkingOutFragment_GeneratedInjector {
  void injectFragment(RemoteParkingOutFragment fragment);
}
