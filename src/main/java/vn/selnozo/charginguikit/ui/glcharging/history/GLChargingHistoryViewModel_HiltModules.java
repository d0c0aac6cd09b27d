package vn.selnozo.charginguikit.ui.glcharging.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GLChargingHistoryViewModel.class
)
public final class GLChargingHistoryViewModel_HiltModules {
  /**
   * Holds no bindings; installed in the view model component next to the key module below.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; no input changes the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
