/*
 * Declares the Hilt entry point on the FragmentComponent that injects an AboutAppFragment;
 * Hilt_AboutAppFragment.inject() casts the component to this interface and calls inject().
 */
package com.selnozo.companion.settings.ui.aboutapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutAppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutAppFragment_GeneratedInjector {
  void inject(AboutAppFragment aboutAppFragment);
}
