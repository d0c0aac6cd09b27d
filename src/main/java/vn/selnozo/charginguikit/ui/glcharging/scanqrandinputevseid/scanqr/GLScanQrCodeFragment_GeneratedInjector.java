/*
 * Declares the entry point in FragmentComponent through which GLScanQrCodeFragment receives its
 * injected members; Hilt_GLScanQrCodeFragment casts the component to it and calls inject.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLScanQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLScanQrCodeFragment_GeneratedInjector {
  void inject(GLScanQrCodeFragment glScanQrCodeFragment);
}
