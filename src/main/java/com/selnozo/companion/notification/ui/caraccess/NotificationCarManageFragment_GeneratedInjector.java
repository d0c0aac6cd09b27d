/*
 * Entry point installed in FragmentComponent that declares injection for
 * NotificationCarManageFragment. Hilt_NotificationCarManageFragment.inject() casts the fragment
 * component to this type to call it.
 */
package com.selnozo.companion.notification.ui.caraccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCarManageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCarManageFragment_GeneratedInjector {
  void inject(NotificationCarManageFragment notificationCarManageFragment);
}
