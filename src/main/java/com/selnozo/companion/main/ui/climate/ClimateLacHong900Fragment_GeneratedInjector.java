/*
 * Declares the fragment-component entry point that fills in a ClimateLacHong900Fragment;
 * Hilt_ClimateLacHong900Fragment.inject reaches it and calls injectLacHong900Fragment at most once
 * per fragment.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ClimateLacHong900Fragment.class
)
public interface ClimateLacHong900Fragment_GeneratedInjector {
  void injectLacHong900Fragment(ClimateLacHong900Fragment climateLacHong900Fragment);
}
