/*
 * Declares the entry point that the fragment component exposes for injecting a
 * GSMDriverScanQrCodeFragment. Hilt_GSMDriverScanQrCodeFragment.inject casts its component to this
 * interface and calls this method.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GSMDriverScanQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GSMDriverScanQrCodeFragment_GeneratedInjector {
  void injectGSMDriverScanQrCodeFragment(
      GSMDriverScanQrCodeFragment gSMDriverScanQrCodeFragment);
}
