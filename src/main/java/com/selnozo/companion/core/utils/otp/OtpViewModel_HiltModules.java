package com.selnozo.companion.core.utils.otp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;

@OriginatingElement(topLevelClass = OtpViewModel.class)
public final class OtpViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key only marks the view model as present; its value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
