/*
 * Entry point in FragmentComponent. Hilt_NotificationFotaInstallCompletedFragment reaches it by
 * casting its component, then calls injectFragment once to populate the fragment's injected
 * members.
 */
package com.selnozo.companion.notification.ui.fota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationFotaInstallCompletedFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NotificationFotaInstallCompletedFragment_GeneratedInjector {
    void injectFragment(NotificationFotaInstallCompletedFragment notificationFotaInstallCompletedFragment);
}
