/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_VideoFullScreenFragment casts its
 * component to this interface and calls injectFullScreenFragment once to fill the fragment's
 * injected members.
 */
package com.selnozo.companion.core.utils.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoFullScreenFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFullScreenFragment_GeneratedInjector {
  void injectFullScreenFragment(VideoFullScreenFragment videoFullScreenFragment);
}
