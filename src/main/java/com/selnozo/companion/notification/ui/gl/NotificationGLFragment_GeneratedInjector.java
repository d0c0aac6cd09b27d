/*
 * Entry point in the Hilt FragmentComponent. Hilt_NotificationGLFragment.inject casts the
 * component to this interface and calls injectFragment once to fill the fragment's members.
 */
package com.selnozo.companion.notification.ui.gl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationGLFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationGLFragment_GeneratedInjector {
  void injectFragment(NotificationGLFragment fragment);
}
