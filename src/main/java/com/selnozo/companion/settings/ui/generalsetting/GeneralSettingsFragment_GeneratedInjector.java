/*
 * Declares the Hilt entry point in the fragment component that injects fields into a
 * GeneralSettingsFragment. Hilt_GeneralSettingsFragment casts its component to this interface.
 */
package com.selnozo.companion.settings.ui.generalsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneralSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralSettingsFragment_GeneratedInjector {
  void inject(GeneralSettingsFragment generalSettingsFragment);
}
