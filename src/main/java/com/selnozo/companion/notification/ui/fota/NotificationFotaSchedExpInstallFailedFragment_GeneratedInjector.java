/*
 * Entry point installed in FragmentComponent. Hilt_NotificationFotaSchedExpInstallFailedFragment
 * casts its component to this interface and calls injectFragment once to populate the fragment's
 * members.
 */
package com.selnozo.companion.notification.ui.fota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationFotaSchedExpInstallFailedFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NotificationFotaSchedExpInstallFailedFragment_GeneratedInjector {
    void injectFragment(NotificationFotaSchedExpInstallFailedFragment notificationFotaSchedExpInstallFailedFragment);
}
