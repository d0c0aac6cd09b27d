/*
 * Entry point in the activity component; Hilt_UserGuideActivity casts its component to this
 * interface and calls injectActivity to fill the activity's injected fields.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(
        {ActivityComponent.class}
)
public interface UserGuideActivity_GeneratedInjector {
  void injectActivity(UserGuideActivity userGuideActivity);
}
