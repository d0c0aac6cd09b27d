/*
 * Entry point in the FragmentComponent that Hilt_NotificationESIMExpireFragment.inject uses to set
 * the fragment's members.
 */
package com.selnozo.companion.notification.ui.esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = NotificationESIMExpireFragment.class
)
public interface NotificationESIMExpireFragment_GeneratedInjector {
  void injectNotificationESIMExpireFragment(NotificationESIMExpireFragment fragment);
}
