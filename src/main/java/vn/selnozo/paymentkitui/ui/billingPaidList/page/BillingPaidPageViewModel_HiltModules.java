package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BillingPaidPageViewModel.class
)
public final class BillingPaidPageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, with no state or inputs.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
