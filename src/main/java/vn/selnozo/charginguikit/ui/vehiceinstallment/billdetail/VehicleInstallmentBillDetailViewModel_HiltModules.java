/*
 * Groups the two module classes for VehicleInstallmentBillDetailViewModel. BindsModule is
 * installed in the view-model component; KeyModule is installed in the activity-retained
 * component, and its provide method returns true unconditionally.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VehicleInstallmentBillDetailViewModel.class
)
public final class VehicleInstallmentBillDetailViewModel_HiltModules {
  private VehicleInstallmentBillDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleInstallmentBillDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleInstallmentBillDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleInstallmentBillDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
