/*
 * Declares a fragment-component entry point whose inject method fills the view-more fragment's
 * members; Hilt_GLChargingViewMoreFragment casts its component to this type and calls it.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLChargingViewMoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLChargingViewMoreFragment_GeneratedInjector {
  void inject(GLChargingViewMoreFragment gLChargingViewMoreFragment);
}
