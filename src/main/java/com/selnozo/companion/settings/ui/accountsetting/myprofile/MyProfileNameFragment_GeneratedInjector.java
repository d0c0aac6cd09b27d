/*
 * Declares the FragmentComponent entry point that Hilt_MyProfileNameFragment.inject casts the
 * fragment component to, in order to inject a MyProfileNameFragment.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyProfileNameFragment_GeneratedInjector {
  void injectMyProfileNameFragment(MyProfileNameFragment myProfileNameFragment);
}
