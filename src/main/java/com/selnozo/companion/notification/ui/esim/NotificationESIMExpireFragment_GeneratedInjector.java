package com.selnozo.companion.notification.ui.esim;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface NotificationESIMExpireFragment_GeneratedInjector {
  void injectNotificationESIMExpireFragment(NotificationESIMExpireFragment fragment);
}
