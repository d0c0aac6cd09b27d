/*
 * Entry point installed in the activity component; Hilt_GuestModeActivity casts its component to
 * this interface and calls injectGuestModeActivity once to fill the activity's injected fields.
 */
package com.selnozo.companion.main.ui.guest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GuestModeActivity.class
)
public interface GuestModeActivity_GeneratedInjector {
  void injectGuestModeActivity(GuestModeActivity guestModeActivity);
}
