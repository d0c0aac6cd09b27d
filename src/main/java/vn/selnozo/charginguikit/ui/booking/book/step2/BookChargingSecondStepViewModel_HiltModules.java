package vn.selnozo.charginguikit.ui.booking.book.step2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BookChargingSecondStepViewModel.class
)
public final class BookChargingSecondStepViewModel_HiltModules {
  /**
   * Empty, so it adds no bindings beyond the view model's own constructor.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
