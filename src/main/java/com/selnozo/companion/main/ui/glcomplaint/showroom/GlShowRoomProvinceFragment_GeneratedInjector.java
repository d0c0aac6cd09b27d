/*
 * Declares the entry point, installed in Hilt's fragment component, that
 * Hilt_GlShowRoomProvinceFragment.inject uses to fill GlShowRoomProvinceFragment's injected
 * fields.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GlShowRoomProvinceFragment.class
)
public interface GlShowRoomProvinceFragment_GeneratedInjector {
  void injectGlShowRoomProvinceFragment(
      GlShowRoomProvinceFragment glShowRoomProvinceFragment);
}
