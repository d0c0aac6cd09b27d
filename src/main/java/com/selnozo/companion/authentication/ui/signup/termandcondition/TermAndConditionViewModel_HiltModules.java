package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TermAndConditionViewModel.class
)
public final class TermAndConditionViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no data of its own.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
