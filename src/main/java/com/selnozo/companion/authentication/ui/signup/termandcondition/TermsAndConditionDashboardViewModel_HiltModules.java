/*
 * Declares two modules installed in the activity-retained component that register
 * TermsAndConditionDashboardViewModel, one providing a constant key value and one for bindings.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TermsAndConditionDashboardViewModel.class
)
public final class TermsAndConditionDashboardViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract and without methods here, so this module adds no bindings of its own.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
