/*
 * Entry point installed in the fragment component. Hilt_RemoteControlFragment.inject casts the
 * component to this type and calls injectFragment once per fragment instance to fill its fields.
 */
package com.selnozo.companion.main.ui.remotecontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteControlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteControlFragment_GeneratedInjector {
  void injectFragment(RemoteControlFragment remoteControlFragment);
}
