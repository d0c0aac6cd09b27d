/*
 * Groups the two Hilt modules for AutoPaymentDashBoardViewModel: an empty BindsModule installed in
 * the singleton component, and a KeyModule in the activity-retained component whose provide()
 * always returns true.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AutoPaymentDashBoardViewModel.class
)
public final class AutoPaymentDashBoardViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
