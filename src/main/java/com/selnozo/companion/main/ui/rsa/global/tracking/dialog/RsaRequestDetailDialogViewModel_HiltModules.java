/*
 * Declares two Hilt modules for RsaRequestDetailDialogViewModel: an empty BindsModule and a
 * KeyModule whose provide() always returns true.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class RsaRequestDetailDialogViewModel_HiltModules {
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
