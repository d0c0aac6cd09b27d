/*
 * Entry point in the FragmentComponent. Hilt_NotificationECallCancelFragment.inject casts the
 * fragment's component to this type to set the fragment's members.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = NotificationECallCancelFragment.class
)
public interface NotificationECallCancelFragment_GeneratedInjector {
  void injectNotificationECallCancelFragment(NotificationECallCancelFragment fragment);
}
