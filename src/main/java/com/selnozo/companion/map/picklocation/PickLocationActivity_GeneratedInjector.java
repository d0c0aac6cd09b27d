/*
 * Hilt entry point for the activity component; Hilt_PickLocationActivity casts the component to
 * this type to inject PickLocationActivity's members.
 */
package com.selnozo.companion.map.picklocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PickLocationActivity.class)
@GeneratedEntryPoint
public interface PickLocationActivity_GeneratedInjector {
  void injectPickLocationActivity(PickLocationActivity activity);
}
