/*
 * Hilt entry point installed in FragmentComponent that exposes the one method injecting a
 * GLRegisterAccountInfoAndReadTermFragment's fields. The fragment's component is cast to this
 * interface to reach that method.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRegisterAccountInfoAndReadTermFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRegisterAccountInfoAndReadTermFragment_GeneratedInjector {
  /**
   * Called only from Hilt_GLRegisterAccountInfoAndReadTermFragment.inject(), which the injected
   * flag limits to one call per fragment.
   */
  void injectGLRegisterAccountInfoAndReadTermFragment(
      GLRegisterAccountInfoAndReadTermFragment glRegisterAccountInfoAndReadTermFragment);
}
