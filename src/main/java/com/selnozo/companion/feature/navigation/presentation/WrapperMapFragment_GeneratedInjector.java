/*
 * Declares the method Hilt's fragment component implements to fill a WrapperMapFragment's injected
 * fields.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WrapperMapFragment.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WrapperMapFragment_GeneratedInjector {
  /**
   * Takes the fragment to inject. The component's implementation decides which fields are set.
   */
  void injectWrapperMapFragment(WrapperMapFragment wrapperMapFragment);
}
