/*
 * Entry point installed in Hilt's FragmentComponent. The component implements it, so
 * Hilt_SearchLocationFragment can cast its component to this type to inject a
 * SearchLocationFragment.
 */
package com.selnozo.companion.map.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchLocationFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchLocationFragment_GeneratedInjector {
  void injectSearchLocationFragment(SearchLocationFragment searchLocationFragment);
}
