/*
 * Entry point in the fragment component that Hilt_NotificationSettingFragment.inject uses to fill
 * a NotificationSettingFragment's injected members.
 */
package com.selnozo.companion.settings.ui.notificationsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationSettingFragment.class
)
public interface NotificationSettingFragment_GeneratedInjector {
  void inject(NotificationSettingFragment notificationSettingFragment);
}
