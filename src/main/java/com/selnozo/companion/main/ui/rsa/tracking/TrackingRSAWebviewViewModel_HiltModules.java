/*
 * Declares Hilt modules for TrackingRSAWebviewViewModel: an empty BindsModule and a KeyModule
 * whose provide() always returns true.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class TrackingRSAWebviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
