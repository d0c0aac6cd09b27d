/*
 * Entry point installed in the fragment component: the fragment base class casts its component to
 * this interface and calls inject to fill NotificationTimeFencingFragment's injected members.
 */
package com.selnozo.companion.notification.ui.timefencing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationTimeFencingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationTimeFencingFragment_GeneratedInjector {
  void inject(NotificationTimeFencingFragment notificationTimeFencingFragment);
}
