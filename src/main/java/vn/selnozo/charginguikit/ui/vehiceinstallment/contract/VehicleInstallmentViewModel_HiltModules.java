/*
 * Holds the two modules tied to VehicleInstallmentViewModel, both installed in the activity
 * component.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleInstallmentViewModel.class
)
public final class VehicleInstallmentViewModel_HiltModules {
  @Module
  @InstallIn({ActivityComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({ActivityComponent.class})
  public static final class KeyModule {
    // Always returns true. KeyModule_ProvideFactory hands this value out boxed as a Boolean.
    public static boolean provide() {
      return true;
    }
  }
}
