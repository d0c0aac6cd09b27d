package com.selnozo.companion.authentication.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_LoginFragment casts the component to this type to inject the fragment's fields.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface LoginFragment_GeneratedInjector {
  void inject(LoginFragment loginFragment);
}
