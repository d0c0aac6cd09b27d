package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChargingTargetDetailViewModel.class
)
public final class ChargingTargetDetailViewModel_HiltModules {
  /**
   * Contributes no bindings to ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the value carries no information of its own.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
