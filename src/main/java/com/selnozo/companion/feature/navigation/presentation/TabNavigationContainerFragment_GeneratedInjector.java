/*
 * Declares the method that Hilt's fragment component implements to fill a
 * TabNavigationContainerFragment's injected fields from that component.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TabNavigationContainerFragment.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabNavigationContainerFragment_GeneratedInjector {
  /**
   * Takes the fragment to inject. Which fields are set is decided by the component's
   * implementation.
   */
  void injectTabNavigationContainerFragment(TabNavigationContainerFragment tabNavigationContainerFragment);
}
