package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountResetPasswordViewModel.class
)
public final class AccountResetPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. KeyModule_ProvideFactory.provide hands back this same value
     * unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
