/*
 * Declares the entry point that the Hilt service component implements, so the cast in
 * Hilt_VFCarAppService.inject can call inject on a VFCarAppService.
 */
package com.selnozo.companion.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VFCarAppService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface VFCarAppService_GeneratedInjector {
  void inject(VFCarAppService vFCarAppService);
}
