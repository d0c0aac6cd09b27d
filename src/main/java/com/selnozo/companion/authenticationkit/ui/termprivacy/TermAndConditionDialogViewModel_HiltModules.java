package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TermAndConditionDialogViewModel.class
)
public final class TermAndConditionDialogViewModel_HiltModules {
  /**
   * This module is installed in ViewModelComponent but declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true and takes no input, so it cannot vary.
     */
    public static boolean provide() {
      return true;
    }
  }
}
