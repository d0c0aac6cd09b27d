/*
 * Entry point installed in the Hilt FragmentComponent. Hilt_NotificationGeoFencingFragment.inject
 * casts the component to this type and calls injectFragment once to fill the fragment's members.
 */
package com.selnozo.companion.notification.ui.geofencing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationGeoFencingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationGeoFencingFragment_GeneratedInjector {
  void injectFragment(NotificationGeoFencingFragment fragment);
}
