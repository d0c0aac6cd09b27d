/*
 * Lets the FragmentComponent inject a DiscoverFragment. Hilt_DiscoverFragment.inject() casts its
 * component to this interface and calls inject at most once.
 */
package com.selnozo.companion.main.ui.discover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DiscoverFragment.class
)
@GeneratedEntryPoint
public interface DiscoverFragment_GeneratedInjector {
  void inject(DiscoverFragment fragment);
}
