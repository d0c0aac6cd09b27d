/*
 * Groups the two module classes tied to ReserveChargingViewModel. BindsModule is installed in the
 * view-model component, and KeyModule is installed in the activity-retained component, where its
 * provide method always returns true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReserveChargingViewModel.class
)
public final class ReserveChargingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
