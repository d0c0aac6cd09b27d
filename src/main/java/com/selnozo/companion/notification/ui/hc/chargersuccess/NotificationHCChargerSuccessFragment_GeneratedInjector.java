/*
 * Entry point installed in Hilt's fragment component; Hilt_NotificationHCChargerSuccessFragment
 * casts its component to this interface and calls inject to fill the fragment's injected members.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationHCChargerSuccessFragment.class
)
@GeneratedEntryPoint
public interface NotificationHCChargerSuccessFragment_GeneratedInjector {
  void inject(NotificationHCChargerSuccessFragment notificationHCChargerSuccessFragment);
}
