/*
 * Entry point in the fragment component; Hilt_UserGuideFragment casts its component to this
 * interface and calls injectFragment to fill the fragment's fields.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserGuideFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UserGuideFragment_GeneratedInjector {
  void injectFragment(UserGuideFragment userGuideFragment);
}
