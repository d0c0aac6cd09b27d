package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReferralAuthenticationViewModel.class
)
public final class ReferralAuthenticationViewModel_HiltModules {
  /**
   * Declares no bindings; it only ties this view model to the view model component.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always returns true; the value never varies.
    public static boolean provide() {
      return true;
    }
  }
}
