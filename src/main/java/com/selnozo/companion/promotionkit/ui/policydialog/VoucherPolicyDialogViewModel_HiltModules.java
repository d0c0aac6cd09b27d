package com.selnozo.companion.promotionkit.ui.policydialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VoucherPolicyDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true; read by the KeyModule provide factory.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}
