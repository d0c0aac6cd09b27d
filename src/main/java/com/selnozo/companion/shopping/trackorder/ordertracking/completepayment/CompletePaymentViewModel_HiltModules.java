package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompletePaymentViewModel.class
)
public final class CompletePaymentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The binding marks the view model as injectable by being present; its value
     * carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
