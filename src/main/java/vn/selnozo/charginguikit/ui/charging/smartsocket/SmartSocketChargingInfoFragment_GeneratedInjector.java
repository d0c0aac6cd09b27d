/*
 * A fragment-component entry point that Hilt_SmartSocketChargingInfoFragment casts its component
 * to, to inject the fragment.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartSocketChargingInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartSocketChargingInfoFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields and is called once per instance, on attach.
   */
  void injectChargingInfoFragment(SmartSocketChargingInfoFragment chargingInfoFragment);
}
