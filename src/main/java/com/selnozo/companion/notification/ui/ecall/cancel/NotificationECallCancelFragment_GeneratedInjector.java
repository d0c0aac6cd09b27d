package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface NotificationECallCancelFragment_GeneratedInjector {
  void injectNotificationECallCancelFragment(NotificationECallCancelFragment fragment);
}
