/*
 * Declares the fragment-component entry point that Hilt_AboutVinClubPointBottomSheetFragment casts
 * its component to and calls from inject().
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutVinClubPointBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutVinClubPointBottomSheetFragment_GeneratedInjector {
  /**
   * Receives the fragment itself, which the base class passes through an unchecked cast of this.
   */
  void injectAboutVinClubPointFragment(AboutVinClubPointBottomSheetFragment aboutVinClubPointFragment);
}
