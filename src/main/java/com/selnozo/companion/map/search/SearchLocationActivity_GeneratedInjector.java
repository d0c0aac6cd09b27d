/*
 * Entry point installed in Hilt's ActivityComponent. The component implements it, so
 * Hilt_SearchLocationActivity can cast its component to this type and inject a
 * SearchLocationActivity's members.
 */
package com.selnozo.companion.map.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchLocationActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SearchLocationActivity_GeneratedInjector {
  void injectSearchLocationActivity(SearchLocationActivity searchLocationActivity);
}
