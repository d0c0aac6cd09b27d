/*
 * Entry point installed in FragmentComponent, which Hilt_NotificationSotaFragment.inject() casts
 * the component to in order to inject NotificationSotaFragment's members.
 */
package com.selnozo.companion.notification.ui.sota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSotaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationSotaFragment_GeneratedInjector {
  void inject(NotificationSotaFragment sotaFragment);
}
