/*
 * Lets the ActivityComponent inject a DiscoverActivity. Hilt_DiscoverActivity.inject() casts its
 * component to this interface and calls inject at most once.
 */
package com.selnozo.companion.main.ui.discover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DiscoverActivity.class
)
@GeneratedEntryPoint
public interface DiscoverActivity_GeneratedInjector {
  void inject(DiscoverActivity activity);
}
