/*
 * Entry point installed in the service component; Hilt_FCMService casts its component to this type
 * and calls injectFCMService to fill the service's fields.
 */
package com.selnozo.companion.notificationkit.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FCMService.class
)
public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fcmService);
}
