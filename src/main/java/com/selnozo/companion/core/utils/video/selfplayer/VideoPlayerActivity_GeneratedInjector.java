/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_VideoPlayerActivity casts its component
 * to this interface and calls injectPlayerActivity to fill the activity's injected members.
 */
package com.selnozo.companion.core.utils.video.selfplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoPlayerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoPlayerActivity_GeneratedInjector {
  void injectPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
