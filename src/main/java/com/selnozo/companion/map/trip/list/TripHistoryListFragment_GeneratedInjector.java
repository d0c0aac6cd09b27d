/*
 * Declares the entry point, installed in the fragment component, through which inject supplies a
 * TripHistoryListFragment's dependencies.
 */
package com.selnozo.companion.map.trip.list;

@dagger.hilt.InstallIn(
        dagger.hilt.android.components.FragmentComponent.class
)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TripHistoryListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TripHistoryListFragment_GeneratedInjector {
  void inject(TripHistoryListFragment tripHistoryListFragment);
}
