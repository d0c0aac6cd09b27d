/*
 * A fragment-component entry point used by Hilt_SmartSocketScanQrCodeFragment to inject the scan
 * fragment.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartSocketScanQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartSocketScanQrCodeFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields and is reached once per instance, from inject on attach.
   */
  void injectScanQrCodeFragment(SmartSocketScanQrCodeFragment scanQrCodeFragment);
}
