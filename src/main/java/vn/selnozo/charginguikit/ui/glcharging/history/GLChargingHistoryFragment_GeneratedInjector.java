/*
 * Declares the entry point, installed in Hilt's fragment component, that
 * Hilt_GLChargingHistoryFragment calls to fill a GLChargingHistoryFragment's injected fields.
 */
package vn.selnozo.charginguikit.ui.glcharging.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GLChargingHistoryFragment.class
)
public interface GLChargingHistoryFragment_GeneratedInjector {
  void injectFragment(GLChargingHistoryFragment fragment);
}
