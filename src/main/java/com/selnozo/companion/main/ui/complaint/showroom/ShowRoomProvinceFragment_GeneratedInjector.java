/*
 * Declares the fragment-level entry point Hilt's fragment component uses to fill a
 * ShowRoomProvinceFragment; Hilt_ShowRoomProvinceFragment.inject calls injectFragment on it.
 */
package com.selnozo.companion.main.ui.complaint.showroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowRoomProvinceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShowRoomProvinceFragment_GeneratedInjector {
  void injectFragment(ShowRoomProvinceFragment fragment);
}
