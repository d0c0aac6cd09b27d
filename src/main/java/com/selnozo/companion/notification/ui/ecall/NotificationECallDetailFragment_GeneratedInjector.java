package com.selnozo.companion.notification.ui.ecall;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface NotificationECallDetailFragment_GeneratedInjector {
  /**
   * Called from inject() to fill this fragment's injected fields.
   */
  void injectNotificationECallDetailFragment(NotificationECallDetailFragment fragment);
}
