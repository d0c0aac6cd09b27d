/*
 * Entry point installed in the fragment component whose inject method fills
 * ChargingNotificationSettingFragment's injected fields. The Hilt_ base class casts its component
 * to this type during onAttach.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingNotificationSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChargingNotificationSettingFragment_GeneratedInjector {
  void inject(ChargingNotificationSettingFragment chargingNotificationSettingFragment);
}
