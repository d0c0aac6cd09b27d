/*
 * Entry point installed in Hilt's ViewComponent. Hilt_VideoViewThumbnail casts its component to
 * this interface and calls injectVideoViewThumbnail during construction.
 */
package com.selnozo.companion.core.utils.video.selfplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoViewThumbnail.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface VideoViewThumbnail_GeneratedInjector {
  void injectVideoViewThumbnail(VideoViewThumbnail videoViewThumbnail);
}
