/*
 * Entry point installed in Hilt's FragmentComponent. The component implements it, so
 * Hilt_FavMoreFragment can cast its component to this type and inject a FavMoreFragment.
 */
package com.selnozo.companion.map.search.favmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavMoreFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FavMoreFragment_GeneratedInjector {
  void injectFavMoreFragment(FavMoreFragment favMoreFragment);
}
