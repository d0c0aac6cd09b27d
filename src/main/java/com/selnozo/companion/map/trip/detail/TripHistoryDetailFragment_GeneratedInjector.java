/*
 * Declares the entry point, installed in the fragment component, that inject uses to supply a
 * TripHistoryDetailFragment's dependencies.
 */
package com.selnozo.companion.map.trip.detail;

@dagger.hilt.InstallIn(
        dagger.hilt.android.components.FragmentComponent.class
)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TripHistoryDetailFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TripHistoryDetailFragment_GeneratedInjector {
  void inject(TripHistoryDetailFragment tripHistoryDetailFragment);
}
