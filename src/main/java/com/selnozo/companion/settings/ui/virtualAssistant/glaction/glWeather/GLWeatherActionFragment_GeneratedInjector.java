/*
 * Declares the Hilt entry point in the fragment component that Hilt_GLWeatherActionFragment.inject
 * reaches by casting its component to this interface, then passing the fragment to inject.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLWeatherActionFragment.class
)
public interface GLWeatherActionFragment_GeneratedInjector {
  void inject(GLWeatherActionFragment glWeatherActionFragment);
}
