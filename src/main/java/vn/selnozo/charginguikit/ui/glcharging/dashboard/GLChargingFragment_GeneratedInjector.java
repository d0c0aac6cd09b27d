/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * GLChargingFragment instance receives its injected fields when it attaches to its host.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GLChargingFragment.class
)
public interface GLChargingFragment_GeneratedInjector {
  void injectFragment(GLChargingFragment fragment);
}
