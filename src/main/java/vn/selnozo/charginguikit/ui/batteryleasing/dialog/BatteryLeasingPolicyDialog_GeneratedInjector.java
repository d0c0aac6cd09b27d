/*
 * Declares the injection entry point that a fragment-scoped Hilt component exposes, through which
 * one BatteryLeasingPolicyDialog receives its field dependencies.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryLeasingPolicyDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryLeasingPolicyDialog_GeneratedInjector {
  void inject(BatteryLeasingPolicyDialog batteryLeasingPolicyDialog);
}
