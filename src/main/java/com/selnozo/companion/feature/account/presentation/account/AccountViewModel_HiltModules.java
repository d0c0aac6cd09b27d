package com.selnozo.companion.feature.account.presentation.account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true; only the presence of this key for AccountViewModel matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
