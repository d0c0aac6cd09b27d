/*
 * Declares the injection method that a FragmentComponent exposes for ConnectWifiDialogFragment.
 * Hilt_ConnectWifiDialogFragment.inject casts its component to this interface and calls it once
 * per instance.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.wifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConnectWifiDialogFragment.class
)
@GeneratedEntryPoint
public interface ConnectWifiDialogFragment_GeneratedInjector {
  void injectConnectWifiDialogFragment(ConnectWifiDialogFragment connectWifiDialogFragment);
}
