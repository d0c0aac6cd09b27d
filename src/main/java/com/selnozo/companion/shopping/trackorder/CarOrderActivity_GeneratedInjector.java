/*
 * Entry point in the activity component that injects the members of a CarOrderActivity.
 */
package com.selnozo.companion.shopping.trackorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CarOrderActivity.class
)
public interface CarOrderActivity_GeneratedInjector {
  /**
   * Invoked once, from Hilt_CarOrderActivity.inject.
   */
  void injectCarOrderActivity(CarOrderActivity carOrderActivity);
}
