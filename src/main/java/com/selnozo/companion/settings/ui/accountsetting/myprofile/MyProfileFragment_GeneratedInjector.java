/*
 * Declares the entry point, installed in the FragmentComponent, to which
 * Hilt_MyProfileFragment.inject casts the fragment component to inject a MyProfileFragment.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
