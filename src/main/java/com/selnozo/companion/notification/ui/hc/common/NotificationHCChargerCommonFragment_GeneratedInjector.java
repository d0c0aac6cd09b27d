/*
 * Entry point installed in Hilt's fragment component; Hilt_NotificationHCChargerCommonFragment
 * casts its component to this interface and calls inject to fill the fragment's injected members.
 */
package com.selnozo.companion.notification.ui.hc.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationHCChargerCommonFragment.class
)
@GeneratedEntryPoint
public interface NotificationHCChargerCommonFragment_GeneratedInjector {
  void inject(NotificationHCChargerCommonFragment notificationHCChargerCommonFragment);
}
