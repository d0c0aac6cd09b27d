/*
 * Declares the Hilt entry point installed in the activity component; Hilt_CommunityActivity calls
 * its inject method to fill CommunityActivity's injected fields.
 */
package com.selnozo.companion.feature.community.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunityActivity_GeneratedInjector {
  void inject(CommunityActivity communityActivity);
}
