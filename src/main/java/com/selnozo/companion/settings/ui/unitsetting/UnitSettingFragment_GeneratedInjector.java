/*
 * Entry point installed in the fragment component; Hilt_UnitSettingFragment.inject() casts the
 * component to it to inject members into a UnitSettingFragment.
 */
package com.selnozo.companion.settings.ui.unitsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UnitSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnitSettingFragment_GeneratedInjector {
  void injectUnitSettingFragment(UnitSettingFragment unitSettingFragment);
}
