package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class GLBillOverdueViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true; the key provider passes this value on unchanged.
     */
    public static boolean isEnabled() {
      return true;
    }
  }

  /**
   * Empty, so it contributes no bindings.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
