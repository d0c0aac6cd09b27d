package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRegisterPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRegisterPasswordFragment_GeneratedInjector {
  /**
   * Called only from Hilt_GLRegisterPasswordFragment.inject(), which the injected flag limits to
   * one call per instance.
   */
  void injectGLRegisterPasswordFragment(GLRegisterPasswordFragment glRegisterPasswordFragment);
}
