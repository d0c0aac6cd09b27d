/*
 * Entry point installed in the fragment component; Hilt_LoginFragment.inject casts its component
 * to this interface and calls inject to fill LoginFragment's fields.
 */
package com.selnozo.companion.authentication.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  void inject(LoginFragment loginFragment);
}
