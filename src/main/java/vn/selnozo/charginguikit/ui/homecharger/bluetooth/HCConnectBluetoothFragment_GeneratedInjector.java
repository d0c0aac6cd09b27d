/*
 * Entry-point interface installed in the fragment component.
 * Hilt_HCConnectBluetoothFragment.inject() casts its component to this type and passes itself to
 * inject.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HCConnectBluetoothFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HCConnectBluetoothFragment_GeneratedInjector {
  void inject(HCConnectBluetoothFragment hCConnectBluetoothFragment);
}
