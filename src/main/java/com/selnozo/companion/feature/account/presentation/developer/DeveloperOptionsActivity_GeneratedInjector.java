package com.selnozo.companion.feature.account.presentation.developer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface DeveloperOptionsActivity_GeneratedInjector {
  /**
   * Entry point whose inject the activity base class calls once.
   */
  void inject(DeveloperOptionsActivity developerOptionsActivity);
}
