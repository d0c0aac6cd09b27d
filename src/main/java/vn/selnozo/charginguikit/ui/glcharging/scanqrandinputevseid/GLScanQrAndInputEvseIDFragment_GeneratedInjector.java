/*
 * Declares the entry point that the fragment component exposes for member injection;
 * Hilt_GLScanQrAndInputEvseIDFragment.inject() casts the component to this interface and calls
 * inject once per fragment instance.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLScanQrAndInputEvseIDFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLScanQrAndInputEvseIDFragment_GeneratedInjector {
  void inject(GLScanQrAndInputEvseIDFragment glScanQrAndInputEvseIDFragment);
}
