/*
 * Declares the activity-component entry point; Hilt_HiltActivity casts its generated component to
 * this type and calls inject once per activity.
 */
package com.selnozo.companion.core.base.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HiltActivity.class)
@GeneratedEntryPoint
public interface HiltActivity_GeneratedInjector {
  void inject(HiltActivity hiltActivity);
}
