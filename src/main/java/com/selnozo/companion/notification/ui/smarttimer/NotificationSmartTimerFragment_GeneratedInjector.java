/*
 * Entry point installed in FragmentComponent, which Hilt_NotificationSmartTimerFragment.inject()
 * casts the component to in order to inject NotificationSmartTimerFragment's members.
 */
package com.selnozo.companion.notification.ui.smarttimer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSmartTimerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationSmartTimerFragment_GeneratedInjector {
  void inject(NotificationSmartTimerFragment smartTimerFragment);
}
