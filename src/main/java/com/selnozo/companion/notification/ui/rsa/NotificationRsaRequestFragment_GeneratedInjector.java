/*
 * Entry point installed in FragmentComponent. Hilt_NotificationRsaRequestFragment passes the
 * fragment to its component through it for field injection.
 */
package com.selnozo.companion.notification.ui.rsa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationRsaRequestFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NotificationRsaRequestFragment_GeneratedInjector {
  void inject(NotificationRsaRequestFragment notificationRsaRequestFragment);
}
