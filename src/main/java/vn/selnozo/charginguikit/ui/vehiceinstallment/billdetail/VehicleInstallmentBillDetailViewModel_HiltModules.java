/*
 * Groups the two module classes for VehicleInstallmentBillDetailViewModel. BindsModule is
 * installed in the view-model component; KeyModule is installed in the activity-retained
 * component, and its provide method returns true unconditionally.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleInstallmentBillDetailViewModel.class
)
public final class VehicleInstallmentBillDetailViewModel_HiltModules {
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
