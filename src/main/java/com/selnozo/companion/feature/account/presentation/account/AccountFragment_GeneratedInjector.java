package com.selnozo.companion.feature.account.presentation.account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface AccountFragment_GeneratedInjector {
  /**
   * Entry point the fragment's component implements; injectOnce casts to it.
   */
  void inject(AccountFragment accountFragment);
}
