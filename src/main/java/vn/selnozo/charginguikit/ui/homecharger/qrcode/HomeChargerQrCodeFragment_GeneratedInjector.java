/*
 * Entry point installed in the fragment component, whose inject method fills
 * HomeChargerQrCodeFragment's injected fields. The Hilt_ base class casts its component to this
 * type to call it.
 */
package vn.selnozo.charginguikit.ui.homecharger.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeChargerQrCodeFragment_GeneratedInjector {
  void inject(HomeChargerQrCodeFragment homeChargerQrCodeFragment);
}
