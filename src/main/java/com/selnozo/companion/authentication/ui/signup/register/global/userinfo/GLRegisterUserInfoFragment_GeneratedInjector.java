/*
 * Entry point installed in the fragment component. Hilt_GLRegisterUserInfoFragment.inject casts
 * its component to this interface and calls inject with itself to fill its fields.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRegisterUserInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRegisterUserInfoFragment_GeneratedInjector {
  void inject(GLRegisterUserInfoFragment glRegisterUserInfoFragment);
}
