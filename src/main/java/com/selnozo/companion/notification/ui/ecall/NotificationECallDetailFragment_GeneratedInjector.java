/*
 * Entry point in the fragment component used by the eCall detail fragment's base class, which
 * casts its component to this type and calls injectNotificationECallDetailFragment.
 */
package com.selnozo.companion.notification.ui.ecall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationECallDetailFragment.class
)
@GeneratedEntryPoint
public interface NotificationECallDetailFragment_GeneratedInjector {
  void injectNotificationECallDetailFragment(NotificationECallDetailFragment fragment);
}
