package vn.selnozo.charginguikit.ui.booking.book.step3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BookChargingThirdStepViewModel.class
)
public final class BookChargingThirdStepViewModel_HiltModules {
  /**
   * Empty, so the view model component gets no extra bindings from this class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; only the presence of this binding matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
