/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a VNRegisterFragment instance.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VNRegisterFragment.class
)
@GeneratedEntryPoint
public interface VNRegisterFragment_GeneratedInjector {
  void injectVNRegisterFragment(VNRegisterFragment vNRegisterFragment);
}
