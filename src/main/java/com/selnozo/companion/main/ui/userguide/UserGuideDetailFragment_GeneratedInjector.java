/*
 * Entry point in the fragment component; Hilt_UserGuideDetailFragment casts its component to this
 * interface and calls injectFragment to fill the fragment's fields.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = UserGuideDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserGuideDetailFragment_GeneratedInjector {
  void injectFragment(UserGuideDetailFragment fragment);
}
