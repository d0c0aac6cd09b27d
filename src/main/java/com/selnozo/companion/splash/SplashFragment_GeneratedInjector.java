/*
 * Entry-point interface in the fragment component, used by Hilt_SplashFragment.inject to pass in a
 * SplashFragment for member injection.
 */
package com.selnozo.companion.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SplashFragment.class)
public interface SplashFragment_GeneratedInjector {
  void inject(SplashFragment splashFragment);
}
