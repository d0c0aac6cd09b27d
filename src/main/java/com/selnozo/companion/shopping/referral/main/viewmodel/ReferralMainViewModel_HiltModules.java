package com.selnozo.companion.shopping.referral.main.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module pair tied to ReferralMainViewModel. BindsModule declares nothing here.
 */
@OriginatingElement(
    topLevelClass = ReferralMainViewModel.class
)
public final class ReferralMainViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. KeyModule lives in the activity-retained component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
