/*
 * Declares the fragment-component entry point through which
 * Hilt_RemoteControlQrCodeFragment.inject asks the component to fill the QR code fragment's
 * members.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteControlQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteControlQrCodeFragment_GeneratedInjector {
  void injectFragment(RemoteControlQrCodeFragment remoteControlQrCodeFragment);
}
