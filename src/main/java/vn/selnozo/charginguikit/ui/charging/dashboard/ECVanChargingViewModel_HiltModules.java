/*
 * Declares two modules installed in the activity-retained component for ECVanChargingViewModel:
 * KeyModule's provide() always returns true, and BindsModule declares no bindings.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ECVanChargingViewModel.class
)
public final class ECVanChargingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true; the key module's provide factory forwards here.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
