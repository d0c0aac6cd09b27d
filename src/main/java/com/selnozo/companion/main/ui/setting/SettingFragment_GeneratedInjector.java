package com.selnozo.companion.main.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * inject() casts the fragment's component to this type.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
