/*
 * Declares the entry point, installed in the activity component, through which inject supplies a
 * TripHistoryActivity's dependencies.
 */
package com.selnozo.companion.map.trip;

@dagger.hilt.InstallIn(
        dagger.hilt.android.components.ActivityComponent.class
)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TripHistoryActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TripHistoryActivity_GeneratedInjector {
  void inject(TripHistoryActivity tripHistoryActivity);
}
