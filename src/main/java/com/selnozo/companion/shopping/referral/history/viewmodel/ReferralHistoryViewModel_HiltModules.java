package com.selnozo.companion.shopping.referral.history.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module pair tied to ReferralHistoryViewModel. BindsModule declares nothing here.
 */
@OriginatingElement(
    topLevelClass = ReferralHistoryViewModel.class
)
public final class ReferralHistoryViewModel_HiltModules {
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
