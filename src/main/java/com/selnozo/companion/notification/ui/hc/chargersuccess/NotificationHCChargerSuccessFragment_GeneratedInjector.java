package com.selnozo.companion.notification.ui.hc.chargersuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that fills the fragment's fields, called from inject() once only.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface NotificationHCChargerSuccessFragment_GeneratedInjector {
  void inject(NotificationHCChargerSuccessFragment notificationHCChargerSuccessFragment);
}
