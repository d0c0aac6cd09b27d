/*
 * Entry point installed in the fragment component; Hilt_GuestModeFragment casts its component to
 * this interface and calls injectGuestModeFragment once per fragment instance.
 */
package com.selnozo.companion.main.ui.guest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GuestModeFragment.class
)
public interface GuestModeFragment_GeneratedInjector {
  void injectGuestModeFragment(GuestModeFragment guestModeFragment);
}
