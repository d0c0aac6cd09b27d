package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GSMChargingInfoViewModel.class
)
public final class GSMChargingInfoViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the value itself carries no information for callers.
     */
    public static boolean provide() {
      return true;
    }
  }
}
