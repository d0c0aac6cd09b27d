package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PasswordAndSecurityViewModel.class
)
public final class PasswordAndSecurityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The value is constant, so every call through the factory yields true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
